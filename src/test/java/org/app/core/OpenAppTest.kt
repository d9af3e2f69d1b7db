package org.app.core

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import com.google.android.gms.ads.LoadAdError
import com.lanlevio.downloader.Application
import com.lanlevio.downloader.Host
import com.lanlevio.downloader.HostRunner
import com.lanlevio.downloader.R
import com.lanlevio.downloader.Jobs
import com.lanlevio.downloader.ScreenSteps.freshProcessLifecycle
import com.lanlevio.downloader.ui.home.HomeActivity
import java.io.File
import java.time.Duration
import org.app.core.ads.callback.LoadCallback
import org.app.core.ads.remoteconfig.CoreRemoteConfig
import org.app.core.ads.openads.AdapterOpenAppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Alone in its sandbox (its own shadow set): androidx.startup attaches ProcessLifecycleOwner only to the
 * first Application of a sandbox.
 */
@RunWith(HostRunner::class)
@Config(shadows = [ShadowHeldInterstitialLoad::class])
class OpenAppTest {
    private val main = shadowOf(Looper.getMainLooper())

    /** Home of a returning user in a new process, with an interstitial open ad loaded. */
    private fun homeWithLoadedOpenAd(): Pair<ActivityController<HomeActivity>, FakeInterstitial> {
        freshProcessLifecycle(app)
        Host()
        app.appRepository.setFirstLaunch(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        main.idleFor(Duration.ofSeconds(1))
        AdapterOpenAppManager.getInstance().setupInterstitialOpenAds("open-inter")
        val ad = FakeInterstitial()
        ShadowHeldInterstitialLoad.last().onAdLoaded(ad)
        return home to ad
    }

    @Test
    fun returnToAppShowsOpenAdUnderBlurThenHidesIt() {
        val (home, ad) = homeWithLoadedOpenAd()
        val older = Robolectric.buildActivity(Activity::class.java).create()
        assertFalse(app.appRepository.isBackground())
        home.pause().stop()
        main.idleFor(Duration.ofSeconds(2))
        assertTrue(app.appRepository.isBackground())
        home.restart().resume()
        // an older screen closing while the ad waits does not take Home's place
        older.destroy()
        main.idleFor(Duration.ofMillis(1600))
        val blur = home.get().findViewById<View>(R.id.bgView)!!
        assertFalse(app.appRepository.isBackground())
        assertEquals(1, ad.shows)
        assertEquals(View.VISIBLE, blur.visibility)
        ad.dismiss()
        main.idle()
        assertEquals(View.GONE, blur.visibility)
        // the reload fails for good: the next return does not show the used ad again
        while (ShadowHeldInterstitialLoad.held.isNotEmpty()) {
            ShadowHeldInterstitialLoad.last().onAdFailedToLoad(LoadAdError.noAd())
            main.idleFor(Duration.ofSeconds(65))
        }
        home.pause().stop()
        main.idleFor(Duration.ofSeconds(2))
        home.restart().resume()
        main.idleFor(Duration.ofMillis(1600))
        assertEquals(1, ad.shows)
        // an open-ad id given while no screen is open waits for one
        home.pause().stop().destroy()
        AdapterOpenAppManager.getInstance().setOpenAdsId("open-later")
    }

    /** A later config with open_ads off, through CoreRemoteConfig, keeps a loaded open ad from showing on return. */
    @Test
    fun configWithOpenAdsOffKeepsTheAdHidden() {
        val (home, ad) = homeWithLoadedOpenAd()
        File(app.filesDir, ".local_data_ads_remote_config.txt").writeText(Base64.encodeToString(
            """{"status":true,"open_ads":{"status":false}}""".toByteArray(), Base64.DEFAULT))
        val config = CoreRemoteConfig.getInstance().apply { resetSetup(); setMediationType("admob") }
        var answer: String? = null
        config.init(home.get(), object : LoadCallback() {
            override fun onLoadSuccess() { answer = "success" }
            override fun onLoadFailed(message: String?) { answer = message }
        })
        Jobs.waitUntil(30) { answer != null }
        assertEquals("success", answer)
        home.pause().stop()
        main.idleFor(Duration.ofSeconds(2))
        home.start().resume()
        main.idleFor(Duration.ofMillis(1600))
        assertEquals(0, ad.shows)
    }

    private val app get() = RuntimeEnvironment.getApplication() as Application
}
