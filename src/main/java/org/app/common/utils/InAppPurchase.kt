/*
 * Keeps one Play Billing connection for the app's products. When setup succeeds it queries product
 * details and existing purchases under both the in-app and subscription types, and merges the
 * answers into state flows; getProducts combines those flows into one model per product.
 * launchBillingFlow stores a single pending callback, which onPurchasesUpdated answers and clears.
 * Each purchased, unacknowledged purchase is acknowledged, and a successful acknowledgement is
 * recorded by token.
 */
package org.app.common.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lanlevio.downloader.enums.InAppProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import org.app.data.model.InAppProductModel
import org.app.data.model.SkuState

/**
 * Play Billing client for the remove-ads products. A product counts as owned only when Play
 * Billing reports its purchase to this listener or from its purchase query.
 */
class InAppPurchase private constructor(context: Context) : PurchasesUpdatedListener,
    BillingClientStateListener {

    companion object {
        private const val TAG = "InAppPurchase"

        /**
         * Volatile reads plus the synchronized double check in getInstance mean only one client,
         * and so one billing connection, is created.
         */
        @Volatile
        private var instance: InAppPurchase? = null

        @JvmStatic
        fun getInstance(context: Context): InAppPurchase {
            return instance ?: synchronized(InAppPurchase::class.java) {
                // Later calls ignore their context; the client keeps the application context of
                // the first caller.
                instance ?: InAppPurchase(context.applicationContext).also { instance = it }
            }
        }

        /**
         * True while any product is owned; false before the client was created.
         */
        @JvmStatic
        fun isHideAds(): Boolean = instance?.isPurchased() == true
    }

    /**
     * Each id is queried under both product types, and only what the store returns is kept.
     */
    private val productIds = InAppProduct.values().map { it.value }
    private val productDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    private val purchases = MutableStateFlow<Map<String, Purchase>>(emptyMap())
    /**
     * Tokens this client acknowledged successfully. toSkuState treats a token here as acknowledged
     * even when its Purchase object still reports isAcknowledged false.
     */
    private val acknowledgedTokens = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Only one flow is awaited at a time. A new launch replaces the callback of an earlier flow,
     * which then hears nothing.
     */
    private var purchaseCallback: ((Boolean) -> Unit)? = null

    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        // The connection starts at creation; its result arrives in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    /**
     * Every product of InAppProduct with its store price (empty until the store answers) and its
     * purchase state.
     */
    fun getProducts(): Flow<List<InAppProductModel>> =
        combine(productDetails, purchases, acknowledgedTokens) { details, owned, acknowledged ->
            productIds.map { id ->
                val purchase = owned[id]
                // A product with no details gets an empty price. Without a purchase, the state is
                // UNPURCHASED and purchaseTime is 0.
                InAppProductModel(
                    id = id,
                    price = details[id]?.formattedPrice().orEmpty(),
                    state = purchase.toSkuState(acknowledged),
                    purchaseTime = purchase?.purchaseTime ?: 0L
                )
            }
        }

    /**
     * Pending purchases do not count; only PURCHASED ones do.
     */
    fun isPurchased(): Boolean =
        purchases.value.values.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    /**
     * Answers false at once when the store is not connected or does not know the product;
     * otherwise answers when Play Billing reports the purchase result.
     */
    fun launchBillingFlow(activity: Activity, productId: String, callback: (Boolean) -> Unit) {
        val details = productDetails.value[productId]
        // Details exist only after a successful details query, so this branch also catches calls
        // made before setup has finished.
        if (!billingClient.isReady || details == null) {
            Log.i(TAG, "launchBillingFlow: store not ready or unknown product $productId")
            // Reconnects only from DISCONNECTED, so a connection still in progress is not started
            // twice. The caller gets false either way and has to try again.
            if (billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
                billingClient.startConnection(this)
            }
            callback(false)
            return
        }
        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
        // A subscription uses the token of its first offer. One-time products have no subscription
        // offers, so no token is set for them.
        details.subscriptionOfferDetails?.firstOrNull()?.let { paramsBuilder.setOfferToken(it.offerToken) }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(paramsBuilder.build()))
            .build()
        // Set before launching because the result comes later in onPurchasesUpdated. If the launch
        // fails, it is cleared and answered here, so the callback hears only once.
        purchaseCallback = callback
        val result = billingClient.launchBillingFlow(activity, flowParams)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseCallback = null
            callback(false)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        // A cancel, an error or a null list gives false. owned is true only when the update holds
        // a PURCHASED item, so a PENDING purchase answers false even though it is still stored.
        val success = result.responseCode == BillingClient.BillingResponseCode.OK && list != null
        if (success) handlePurchases(list!!)
        val owned = success && list!!.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        purchaseCallback?.invoke(owned)
        purchaseCallback = null
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.i(TAG, "onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}")
        // A failed setup queries nothing, and no retry is made here.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS).forEach { type ->
            val query = QueryProductDetailsParams.newBuilder().setProductList(productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }).build()
            billingClient.queryProductDetailsAsync(query) { detailsResult, list ->
                if (detailsResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Merged rather than replaced, because the INAPP and SUBS answers arrive as
                    // separate callbacks.
                    productDetails.update { current -> current + list.associateBy { it.productId } }
                }
            }
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build()
            ) { purchasesResult, list ->
                if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Purchases from both type queries pass through the same handling, including
                    // acknowledgement.
                    handlePurchases(list)
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Nothing reconnects here; launchBillingFlow restarts the connection when it finds the
        // client disconnected.
        Log.i(TAG, "onBillingServiceDisconnected")
    }

    private fun handlePurchases(list: List<Purchase>) {
        // Keyed by product id, so a purchase covering several products is stored under each one.
        // Entries are only added or overwritten, never removed, so a product stays owned for the
        // life of this client.
        purchases.update { current ->
            current + list.flatMap { purchase -> purchase.products.map { it to purchase } }
        }
        // Pending purchases are skipped until a later update shows them purchased. A failed
        // acknowledgement is tried again only when a later update or query passes the purchase in,
        // still unacknowledged.
        list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .forEach { purchase ->
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { ackResult ->
                    if (ackResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        acknowledgedTokens.update { it + purchase.purchaseToken }
                    }
                }
            }
    }

    /**
     * Order matters: null and PENDING are checked before the purchased cases. Example: a PURCHASED
     * purchase with isAcknowledged false whose token is in acknowledged gives
     * PURCHASED_AND_ACKNOWLEDGED.
     */
    private fun Purchase?.toSkuState(acknowledged: Set<String>): SkuState = when {
        this == null -> SkuState.SKU_STATE_UNPURCHASED
        purchaseState == Purchase.PurchaseState.PENDING -> SkuState.SKU_STATE_PENDING
        purchaseState != Purchase.PurchaseState.PURCHASED -> SkuState.SKU_STATE_UNPURCHASED
        isAcknowledged || purchaseToken in acknowledged -> SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        else -> SkuState.SKU_STATE_PURCHASED
    }

    /**
     * The one-time price comes first. For a subscription, the price is the last pricing phase of
     * the first offer, so an introductory phase listed before it is skipped.
     */
    private fun ProductDetails.formattedPrice(): String? =
        oneTimePurchaseOfferDetails?.formattedPrice
            ?: subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
}
