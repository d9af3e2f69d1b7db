/*
 * Exit confirmation dialog that loads a banner ad into adsContainer when it opens. Confirm
 * finishes the host only when it is HomeActivity and then closes the dialog; cancel only closes
 * it.
 */
package com.lanlevio.downloader.ui.link.dialog

import android.view.View

import com.lanlevio.downloader.common.AdsClickedExitMrec
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.databinding.BottomSheetExitBinding
import com.lanlevio.downloader.ui.home.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

import org.app.core.ads.CoreAds

@AndroidEntryPoint
class DialogExitApp: Hilt_DialogExitApp<BottomSheetExitBinding>() {

    override fun initDialog() {
        showExitBanner()
        binding.cancelBtn.setOnClickListener {
            this.dismiss()
        }
        binding.confirmBtn.setOnClickListener {
            val activity = this.activity
            // Any other host activity keeps running; the dialog just closes.
            if (activity is HomeActivity) {
                activity.finish()
            }
            this.dismiss()
        }
    }

    private fun showExitBanner() {
        try {
            val activity = this.activity
            // When the dialog has no activity, no ad is requested and the container is left as is.
            if (activity != null) {
                CoreAds.getInstance().showAdapterBannerAds(
                    activity, binding.adsContainer, AdsUnit.ExitBanner.id, AdsClickedExitMrec, null, null
                )
            }
        } catch (e: Exception) {
            // Any exception from the ad request hides the container so no empty space is left.
            binding.adsContainer.visibility = View.GONE
        }
    }
}
