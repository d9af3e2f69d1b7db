package com.lanlevio.downloader.ui.download

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevio.downloader.common.AdsClickedOptionSmallBanner
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.data.model.LinkModel
import com.lanlevio.downloader.ui.download.adapter.DownloadSelectionAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.app.common.databinding.BsdfDownloadSelectionBinding
import org.app.core.ads.CoreAds

@AndroidEntryPoint
class DownloadSelectionBSDF(
    private val items: List<LinkModel>, val itemClick: ((LinkModel) -> Unit)? = null
) : Hilt_DownloadSelectionBSDF<BsdfDownloadSelectionBinding>() {
    /**
     * The adapter is built lazily because requireContext() only works once the fragment is
     * attached, and the first access comes from initView or setupViewModel.
     */
    private val downloadAdapter by lazy {
        DownloadSelectionAdapter(requireContext()).apply {
            // A tapped row closes the sheet first and then passes the chosen LinkModel to
            // itemClick; when itemClick is null, a tap only dismisses.
            setOnItemClick { model, _ ->
                dismiss()
                itemClick?.invoke(model)
            }
        }
    }

    override fun BsdfDownloadSelectionBinding.initView(savedInstanceState: Bundle?) {
        rvDownload.apply {
            adapter = downloadAdapter
            layoutManager = LinearLayoutManager(context)
        }
        loadSmallNativeAd()
    }

    override fun BsdfDownloadSelectionBinding.setupViewModel() {
        // The adapter is filled from the items list given to the constructor, not from a view
        // model.
        downloadAdapter.replaceData(items)
    }

    override fun BsdfDownloadSelectionBinding.initListener() {
        toolbar.setOnBackListener {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager) {
        // Close a dialog that is still on screen before showing again
        dialog?.run {
            // Only a dialog still showing is dismissed and cancelled before super.show runs.
            if (isShowing) {
                dialog?.dismiss()
                dialog?.cancel()
            }
        }
        super.show(manager)
    }

    private fun loadSmallNativeAd() {
        // With no attached activity, no ad is requested; otherwise the banner goes into
        // adsContainer with the option unit, no explicit size and no listener.
        activity?.let {
            CoreAds.getInstance().showAdapterBannerAds(
                activity = it,
                parent = binding.adsContainer,
                id = AdsUnit.OptionBanner.id,
                tag = AdsClickedOptionSmallBanner,
                adsSize = null,
                adListener = null
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
