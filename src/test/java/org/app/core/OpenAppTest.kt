package org.app.core

import android.os.Looper
import android.view.View
import com.lanlevio.downloader.Application
import com.lanlevio.downloader.Host
import com.lanlevio.downloader.HostRunner
import com.lanlevio.downloader.R
import com.lanlevio.downloader.ui.home.HomeActivity
import java.time.Duration
import org.app.core.ads.openads.AdapterOpenAppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun returnToAppShowsOpenAdUnderBlurThenHidesIt() {
        Host()
        app.appRepository.setFirstLaunch(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        main.idleFor(Duration.ofSeconds(1))
        assertFalse(app.appRepository.isBackground())
        AdapterOpenAppManager.getInstance().setupInterstitialOpenAds("open-inter")
        val ad = FakeInterstitial()
        ShadowHeldInterstitialLoad.last().onAdLoaded(ad)
        home.pause().stop()
        main.idleFor(Duration.ofSeconds(2))
        assertTrue(app.appRepository.isBackground())
        home.start().resume()
        main.idleFor(Duration.ofMillis(1600))
        val blur = home.get().findViewById<View>(R.id.bgView)!!
        assertFalse(app.appRepository.isBackground())
        assertEquals(1, ad.shows)
        assertEquals(View.VISIBLE, blur.visibility)
        ad.dismiss()
        main.idle()
        assertEquals(View.GONE, blur.visibility)
    }

    private val app get() = RuntimeEnvironment.getApplication() as Application
}
