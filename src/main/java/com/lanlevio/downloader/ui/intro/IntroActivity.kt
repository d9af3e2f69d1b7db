/*
 * Prepares the intro screen by turning off open-app ads for this activity and setting up the app's
 * ad units ahead of later screens. setUpViews first registers IntroActivity with
 * AdapterOpenAppManager, then setupAds asks CoreAds to initialise a multiple-native adapter, three
 * banner adapters and one interstitial adapter. Each unit gets its id from AdsUnit and a
 * click-tracking object. When isHideAds() is true, none of these adapters are created.
 */
package com.lanlevio.downloader.ui.intro

import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.AdsClickedDownloadHeadNative
import com.lanlevio.downloader.common.AdsClickedDownloadInter
import com.lanlevio.downloader.common.AdsClickedExitMrec
import com.lanlevio.downloader.common.AdsClickedHomeMrec
import com.lanlevio.downloader.common.AdsClickedOptionSmallBanner
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.databinding.ActivityIntroBinding
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import org.app.core.ads.CoreAds
import org.app.core.ads.openads.AdapterOpenAppManager

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<ActivityIntroBinding>() {

    override fun setUpViews() {
        // Registered before any ad setup, so open-app ads are disabled for this activity
        // regardless of the hide-ads check.
        AdapterOpenAppManager.instance.registerDisableOpenAdsAt(IntroActivity::class.java)
        setupAds()
    }

    private fun setupAds() {
        if (isHideAds()) return

        // Native unit for the download header, created with the application context as well as
        // this activity.
        CoreAds.instance.initAdapterNativeAdsMultiple(
            applicationContext,
            this,
            AdsUnit.DownloadHead.id,
            AdsClickedDownloadHeadNative,
            41,
            4
        )

        // Home unit, loaded at medium-rectangle size (300x250).
        CoreAds.instance.initAdapterBannerAds(
            this,
            AdsUnit.HomeBigBanner.id,
            AdsClickedHomeMrec,
            AdSize.MEDIUM_RECTANGLE,
            null,
            3
        )

        // Option banner; unlike the home and exit units, it passes null for the size.
        CoreAds.instance.initAdapterBannerAds(
            this,
            AdsUnit.OptionBanner.id,
            AdsClickedOptionSmallBanner,
            null,
            null,
            3
        )

        CoreAds.instance.initAdapterBannerAds(
            this,
            AdsUnit.ExitBanner.id,
            AdsClickedExitMrec,
            AdSize.MEDIUM_RECTANGLE,
            null,
            3
        )

        // Interstitial for the download-link action, with its own click-tracking object.
        CoreAds.instance.initAdapterInterstitialAds(
            this,
            AdsUnit.DownloadLink.id,
            AdsClickedDownloadInter,
            3
        )
    }

    override fun getLayoutId() = R.layout.activity_intro

}
