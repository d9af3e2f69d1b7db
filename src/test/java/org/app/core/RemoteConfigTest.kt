package org.app.core

import android.app.Activity
import android.os.Looper
import android.util.Base64
import com.lanlevio.downloader.HostRunner
import java.io.File
import java.time.Duration
import org.app.core.ads.callback.LoadCallback
import org.app.core.ads.remoteconfig.CoreRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(shadows = [ShadowHeldInterstitialLoad::class, ShadowNotedAnalytics::class])
class RemoteConfigTest {
    private val config = CoreRemoteConfig.getInstance()
    private val main = shadowOf(Looper.getMainLooper())
    private lateinit var controller: ActivityController<Activity>
    private lateinit var activity: Activity
    private val cache get() = File(activity.filesDir, ".local_data_ads_remote_config.txt")

    @Before
    fun setUp() {
        ShadowHeldInterstitialLoad.held.clear()
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        activity = controller.get()
        config.resetSetup()
        config.setMediationType("admob")
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        main.idleFor(Duration.ofSeconds(1))
    }

    /** Runs init until its callback answers; returns the answer. */
    private fun init(): String {
        var result: String? = null
        config.init(activity, object : LoadCallback() {
            override fun onLoadSuccess() { result = "success" }
            override fun onLoadFailed(message: String?) { result = "failed: $message" }
        })
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            main.idle()
            Thread.sleep(20)
        }
        return result ?: "no answer"
    }

    private fun show(placement: String): Ends = Ends().also { config.showAdapterInterstitialAds(activity, placement, it) }

    @Test
    fun failedFetchFallsBackToCachedFileThenRawDefault() {
        cache.delete()
        assertEquals("success", init())
        assertEquals("local", config.dataType)
        // config_ads_default: DownloadLink shows on its first click
        val fromRaw = show("DownloadLink")
        assertEquals(listOf("error"), fromRaw.events)
        assertTrue(fromRaw.messages.single()!!.startsWith("Interstitial"))

        config.resetSetup()
        config.setMediationType("admob")
        cache.writeText(Base64.encodeToString(
            """{"status":true,"interstitials":[{"status":false,"id_ads":"x","id_show_ads":["DownloadLink"],"count_click":3}]}""".toByteArray(),
            Base64.DEFAULT))
        assertEquals("success", init())
        assertEquals("local", config.dataType)
        assertEquals(listOf("RemoteConfig: disable ads"), show("DownloadLink").messages)

        // a cache cut short into no Base64 counts as none: the raw default applies
        config.resetSetup()
        config.setMediationType("admob")
        cache.writeText("eyJzdGF0dXMiOnRyd")
        assertEquals("success", init())
        assertEquals(listOf("error"), show("DownloadLink").events)
    }

    @Test
    fun interstitialShowsOnEveryCountClickTap() {
        cache.writeText(Base64.encodeToString(
            """{"status":true,"interstitials":[{"status":true,"id_ads":"inter-cc","id_show_ads":["DownloadLink"],"count_click":3,"first_show":false}]}""".toByteArray(),
            Base64.DEFAULT))
        assertEquals("success", init())
        val ad = FakeInterstitial()
        ShadowHeldInterstitialLoad.last().onAdLoaded(ad)
        val taps = List(3) { show("DownloadLink") }
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(1, ad.shows)
        ad.dismiss()
        assertEquals(listOf(listOf("error"), listOf("error"), listOf("closed")), taps.map { it.events })
        // no ad loaded on the next multiple: the counter steps back, so the tap after retries
        val unloaded = List(4) { show("DownloadLink") }
        assertEquals(List(4) { listOf("error") }, unloaded.map { it.events })
        ShadowHeldInterstitialLoad.held.clear()
        ads().initAdapterInterstitialAds(activity, "inter-cc", "")
        val next = FakeInterstitial()
        ShadowHeldInterstitialLoad.last().onAdLoaded(next)
        show("DownloadLink")
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(1, next.shows)
        next.dismiss()
    }

    private fun ads() = org.app.core.ads.CoreAds.getInstance()
}
