/*
 * Runs the launch screen: it schedules the alarm and worker, gathers ad consent, and starts the
 * ads adapter once requests are allowed. After that it takes one of two paths. On a first launch
 * it preloads the language and guide ads, then opens the intro after a fixed delay. On later
 * launches it shows a splash interstitial, preloads ads for later screens, and opens home once
 * that ad closes or fails. An AtomicBoolean makes sure the adapter is started only once, because
 * both the consent callback and setUpViews can ask for it.
 */
package com.lanlevio.downloader.ui.splash

import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import androidx.activity.viewModels
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.AdsClickedDownloadHeadNative
import com.lanlevio.downloader.common.AdsClickedDownloadInter
import com.lanlevio.downloader.common.AdsClickedExitMrec
import com.lanlevio.downloader.common.AdsClickedGuide
import com.lanlevio.downloader.common.AdsClickedHomeMrec
import com.lanlevio.downloader.common.AdsClickedLanguageOption
import com.lanlevio.downloader.common.AdsClickedOpenInter
import com.lanlevio.downloader.common.AdsClickedOptionSmallBanner
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.databinding.ActivitySplashBinding
import com.lanlevio.downloader.service.AlarmService
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.intro.IntroActivity
import com.google.android.gms.ads.AdSize
import com.google.android.ump.FormError
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import org.app.common.BaseActivity
import org.app.common.extensions.openActivityAndClearStack
import org.app.core.ads.CoreAds
import org.app.core.ads.GoogleMobileAdsConsentManager
import org.app.core.ads.callback.AdsCallback

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Shared by setUpViews and the consent callback, so that whichever of them reaches
     * initAdsAdapter first is the only one that proceeds.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setUpViews() {
        AlarmService(this).configureAlarmAndWorker()
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // A consent error is only logged and the flow still goes on, so ads start whenever
        // canRequestAds is true, even if this session's form failed.
        googleMobileAdsConsentManager.gatherConsent(this, false) { consentError: FormError? ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w(TAG, "${consentError.errorCode}. ${consentError.message}")
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initAdsAdapter()
            }
        }

        // Also checked right away, so that when requests are already allowed the adapter can start
        // without waiting for the consent callback.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initAdsAdapter()
        }

    }

    private fun initializeAds() {
        // The first-launch flag from the ViewModel picks the intro route or the home route.
        if (viewModel.isFirstTime()) {
            CoreAds.getInstance().initAdapterNativeAdsMultiple(
                applicationContext,
                this,
                AdsUnit.LanguageOption.id,
                AdsClickedLanguageOption,
                13,
                1
            )
            CoreAds.getInstance().initAdapterInterstitialAds(
                this,
                AdsUnit.CompleteGuide.id,
                AdsClickedGuide,
                3,
            )
            // Navigation waits a fixed 7000 ms on the main looper, whether or not the preloaded
            // ads have finished loading.
            Handler(Looper.getMainLooper()).postDelayed({
                openActivityAndClearStack(IntroActivity::class.java)
            }, 7000)
        } else {
            // Both onClosed and onError call openHome, so the user reaches home whether the
            // interstitial is shown or fails.
            CoreAds.getInstance().showAdapterInterstitialSplashAds(
                messageLoader = getString(R.string.loading_ads_text),
                this,
                AdsUnit.StartApp.id,
                AdsClickedOpenInter,
                15000,
                object : AdsCallback() {
                    override fun onClosed() {
                        super.onClosed()
                        openHome()
                    }

                    override fun onError(message: String) {
                        super.onError(message)
                        openHome()
                    }
                }
            )
            // Runs right after the splash interstitial is requested, not after it closes, so the
            // later-screen ads load while the splash ad is pending.
            setupAds()
        }
    }

    private fun setupAds() {
        // When isHideAds is set, none of the home, option, exit or download ads are preloaded.
        if (isHideAds) return
        CoreAds.getInstance().initAdapterNativeAdsMultiple(
            applicationContext,
            this,
            AdsUnit.DownloadHead.id,
            AdsClickedDownloadHeadNative,
            41,
            4,
        )
        CoreAds.getInstance().initAdapterBannerAds(
            this,
            AdsUnit.HomeBigBanner.id,
            AdsClickedHomeMrec,
            AdSize.MEDIUM_RECTANGLE,
            null,
            3
        )
        CoreAds.getInstance().initAdapterBannerAds(
            this,
            AdsUnit.OptionBanner.id,
            AdsClickedOptionSmallBanner,
            null,
            null,
            3
        )
        CoreAds.getInstance().initAdapterBannerAds(
            this,
            AdsUnit.ExitBanner.id,
            AdsClickedExitMrec,
            AdSize.MEDIUM_RECTANGLE,
            null,
            3
        )
        CoreAds.getInstance().initAdapterInterstitialAds(
            this,
            AdsUnit.DownloadLink.id,
            AdsClickedDownloadInter,
            3,
        )
    }

    private fun openHome() {
        // Reads the IAB TCF purpose-consents string stored in default shared preferences; its
        // first character is purpose one.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val purposesConsents = sharedPref.getString("IABTCF_PurposeConsents", "") ?: ""
        Log.i(TAG, "onCreate: purposesConsents -> $purposesConsents")
        // An empty or missing string skips the check, so no consent change is made and home opens
        // directly.
        if (purposesConsents.isNotEmpty()) {
            val purposeOneString = purposesConsents.first()
            Log.i(TAG, "onCreate: purposeOneString -> $purposeOneString")
            // Only a first character other than '1' (for example '0') turns user consent off in
            // CoreAds and logs the "UserNotConsent" event.
            if (purposeOneString == '1') {
            } else {
                CoreAds.getInstance().setUserConsent(false)
                CoreAds.getInstance().logFirebaseEvent("UserNotConsent")
            }
        }

        // Always reached, whatever the consent string holds; the back stack is cleared so Back
        // cannot return to the splash.
        openActivityAndClearStack(HomeActivity::class.java)
    }


    private fun initAdsAdapter() {
        // getAndSet returns the old value: the first call sees false and goes on, and any later
        // call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Runs only once; continues with initializeAds when the adapter is ready.
        CoreAds.getInstance()
            .initAdsAdapter(this, listOf<String>(), R.drawable.bg_ads_cta_bg) {
                initializeAds()
            }
    }
}
