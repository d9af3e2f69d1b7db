package com.lanlevio.downloader.ui.appupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.ActivityForceUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when this version must be updated; its button opens the app's store page.
 */
@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity<ActivityForceUpdateBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_force_update

    override fun setUpViews() {
        binding.updateBtn.setOnClickListener { openStore() }
    }

    private fun openStore() {
        // The store app opens the market link; without it the web page opens instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
