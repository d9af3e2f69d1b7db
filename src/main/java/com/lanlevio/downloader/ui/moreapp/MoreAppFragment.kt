/*
 * Shows a list of other apps in a RecyclerView and opens an app's store page when its item asks
 * for it. The ViewModel loads the list, and the observer hides the loading indicator and passes a
 * copy of the list to the adapter. The fragment is also the adapter's listener, so store-open
 * requests come back to onOpenStore.
 */
package com.lanlevio.downloader.ui.moreapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.model.OtherAppModel
import com.lanlevio.downloader.databinding.FragmentMoreAppLayoutBinding
import com.lanlevio.downloader.ui.adapter.OtherAppAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreAppFragment : Hilt_MoreAppFragment<FragmentMoreAppLayoutBinding>(),
    OtherAppAdapter.ItemOtherAppListener {
    private val viewModel: MoreAppViewModel by viewModels()

    /**
     * Created on first use, so the fragment's context is read at that moment rather than when the
     * fragment is constructed.
     */
    private val adapter by lazy {
        OtherAppAdapter(this, context)
    }

    override fun setBindingVariables() {
        binding.viewModel = viewModel
    }

    override fun initView(view: View) {
        setHasOptionsMenu(true)
        showLoading(getString(R.string.txt_loading))
    }

    override fun setUpViews() {
        initRecycler()
        viewModel.getOtherApps()

    }

    override fun setupObservers() {

        viewModel.getAppListEvent().observe(this) {
            hideLoading()

            // Wraps the emitted list in a new ArrayList before submitting, so the adapter does not
            // receive the ViewModel's list instance.
            val currentList = ArrayList<OtherAppModel>(it)
            adapter.submitData(currentList)
        }

    }

    override fun onFragmentPause() {
    }

    override fun onFragmentResume() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_app_layout
    }


    /**
     * First tries the market: scheme with the item's id; if no activity can handle it, opens the
     * web store page for the same id instead.
     */
    override fun onOpenStore(item: OtherAppModel) {

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?" +
                                "id=" + item.id
                    )
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + item.id)
                )
            )
        }
    }

    private fun initRecycler() {
        binding.recyclerViewOtherApp.adapter = adapter

        // Sets the hide-ad flag on the ViewModel only when isHideAds() is true; otherwise the
        // ViewModel is not called here.
        if (isHideAds()) {
            viewModel.setHideAd(true)
        }
    }
}
