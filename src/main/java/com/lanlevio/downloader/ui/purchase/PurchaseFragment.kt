/*
 * Shows purchasable products in a list and switches between a purchasing view and a purchased view
 * as PurchaseViewModel's live data changes. Each resume asks the view model to reload its data. A
 * tap on a product starts handlePurchase with the host activity. A progress flag shows or hides
 * the loading indicator, and a true purchase result returns to the previous screen.
 */
package com.lanlevio.downloader.ui.purchase

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.model.ProductModel
import com.lanlevio.downloader.databinding.FragmentPurchaseBinding
import dagger.hilt.android.AndroidEntryPoint
import org.app.common.BaseFragment
import org.app.common.extensions.backToPreviousScreen

@AndroidEntryPoint
class PurchaseFragment : Hilt_PurchaseFragment<FragmentPurchaseBinding>() {
    private val viewModel: PurchaseViewModel by viewModels()
    /**
     * Set only in initRecyclerView. It must be assigned before products emits, because that
     * observer uses it.
     */
    lateinit var adapter: PurchaseAdapter

    override fun setBindingVariables() {
        binding.viewModel = viewModel
    }

    override fun setUpViews() {
        setHasOptionsMenu(true)
        initRecyclerView()
    }

    override fun onFragmentResume() {
        // If the fragment is detached and has no context, it returns without loading.
        viewModel.initData(context ?: return)
    }

    override fun setupObservers() {
        viewModel.products.observe(this) {
            binding.purchasingContent.isVisible = true
            binding.purchasedContent.isVisible = false

            // Hands the adapter a fresh ArrayList copy of the emitted list.
            adapter.submitData(ArrayList(it))
            hideLoading()
        }

        viewModel.purchasedProduct.observe(this) {
            binding.purchasingContent.isVisible = false
            binding.purchasedContent.isVisible = true

            hideLoading()
        }

        viewModel.purchaseResult.observe(this) {
            // A false result is ignored, so the screen stays open.
            if (it) backToPreviousScreen()
        }

        viewModel.progress.observe(this) {
            if (it) showLoading(getString(R.string.txt_loading))
            else hideLoading()
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.purchaseRv

        adapter = PurchaseAdapter(object : PurchaseAdapter.SelectProductListener {
            override fun onProductClicked(item: ProductModel?) {
                // A null item or id becomes an empty product id. Nothing happens while the
                // fragment has no activity.
                activity?.let { viewModel.handlePurchase(it, item?.id ?: "") }
            }
        })
        val layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
    }

    override fun getLayoutId(): Int = R.layout.fragment_purchase

}
