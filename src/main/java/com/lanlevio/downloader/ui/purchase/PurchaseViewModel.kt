/*
 * Drives the purchase screen by loading in-app products and converting them into ProductModel
 * values the UI observes. initData posts either the single purchased product or the full offer
 * list. Each conversion also posts due-date, next-payment and renewal texts as a side effect.
 * handlePurchase starts billing for a product id and posts the Boolean outcome.
 */
package com.lanlevio.downloader.ui.purchase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.model.ProductModel
import com.lanlevio.downloader.enums.InAppProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.app.common.BaseViewModel
import org.app.common.utils.InAppPurchase
import org.app.common.utils.SingleLiveEvent
import org.app.data.model.InAppProductModel
import org.app.data.model.SkuState

@HiltViewModel
class PurchaseViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {
    var tickIcon: Int = R.drawable.ic_purchase_tick
    var products: SingleLiveEvent<List<ProductModel>> = SingleLiveEvent<List<ProductModel>>()
    var purchasedProduct: SingleLiveEvent<ProductModel> = SingleLiveEvent()
    var dueDateText: SingleLiveEvent<String> = SingleLiveEvent<String>()
    var nextPaymentText: SingleLiveEvent<String> = SingleLiveEvent<String>()
    var paymentRenewText: SingleLiveEvent<String> = SingleLiveEvent<String>()
    var purchaseResult: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    fun initData(context: Context) {
        launchDataLoadWithoutProgress {
            // Every emission of the product flow is handled, so products or purchasedProduct can
            // be posted again whenever the list changes.
            InAppPurchase.getInstance(context).getProducts().onEach {
                Log.i("Debug", "get all product: $it")
                // Show the purchased product if there is one, otherwise offer all products
                it.filter {
                    // Both purchased states count, whether or not the purchase has been
                    // acknowledged.
                    it.state == SkuState.SKU_STATE_PURCHASED || it.state == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                }.apply {
                    if (this.isEmpty()) {
                        // Converting every product posts the text events once per product, so the
                        // text events end up holding the last product's values.
                        products.postValue(it.map {
                            it.toModel(context)
                        })
                    } else {
                        // Only the first purchased entry is used; with two purchased products,
                        // just this[0] is posted.
                        this[0].toModel(context).also {
                            purchasedProduct.postValue(it)
                        }
                    }
                }
            }.launchIn(GlobalScope)
        }
    }

    fun handlePurchase(activity: Activity, productId: String) {
        InAppPurchase.getInstance(getApplication<Application>()).apply {
            launchBillingFlow(activity, productId) {
                Log.i("[PurchaseViewModel]", "handlePurchase result: $it")
                // The callback's Boolean is forwarded unchanged for the screen to react to.
                purchaseResult.postValue(it)
            }
        }

    }

    private fun InAppProductModel.toModel(context: Context): ProductModel {
        try {
            // An id with no matching InAppProduct yields a default ProductModel() and posts no
            // text events.
            val product =
                InAppProduct.values().firstOrNull {
                    it.value == id
                }
            return product?.let {
                dueDateText.postValue(it.getDueDate(purchasedTime = purchaseTime, context))
                nextPaymentText.postValue(it.getNextPayment(price, context))
                paymentRenewText.postValue(it.getAutoRenewDesc(context))
                ProductModel(
                    id,
                    it.getTitle(context),
                    it.getSubtitle(context),
                    price,
                    it.getPackageTextTime(context),
                    it.getDueDate(purchasedTime = purchaseTime, context),
                    false,
                    it == InAppProduct.ONE_YEAR
                )
            } ?: ProductModel()
        } catch (e: Exception) {
            // Any exception during conversion also falls back to a default ProductModel().
            e.printStackTrace()
            return ProductModel()
        }

    }
}
