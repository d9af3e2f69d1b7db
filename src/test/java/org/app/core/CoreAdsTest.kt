package org.app.core

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.LoadAdError
import com.lanlevio.downloader.Application
import com.lanlevio.downloader.HostRunner
import com.lanlevio.downloader.enums.InAppProduct
import java.time.Duration
import org.app.common.utils.InAppPurchase
import org.app.core.ads.CoreAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(shadows = [ShadowHeldInterstitialLoad::class, ShadowNotedAnalytics::class])
class CoreAdsTest {
    private val ads = CoreAds.getInstance()
    private val main = shadowOf(Looper.getMainLooper())
    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val activity by lazy { start(Activity::class.java).get() }

    @Before
    fun setUp() {
        ShadowHeldInterstitialLoad.held.clear()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        main.idleFor(Duration.ofSeconds(1))
    }

    private fun <T : Activity> start(cls: Class<T>) = Robolectric.buildActivity(cls).setup().also { controllers += it }

    private fun setOwned(owned: Boolean) {
        val json = """{"productId":"${InAppProduct.values()[0].value}","purchaseToken":"t","purchaseState":${if (owned) 0 else 4},"acknowledged":true}"""
        InAppPurchase.getInstance(app).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "")))
    }

    @Test
    fun everyShowEndsInOneCallback() {
        val notLoaded = Ends()
        assertFalse(ads.showAdapterInterstitialAds("", activity, "inter-a", notLoaded))
        ads.initAdapterInterstitialAds(activity, "inter-a", "ev")
        val ad = FakeInterstitial()
        ShadowHeldInterstitialLoad.last().onAdLoaded(ad)
        val shown = Ends()
        assertTrue(ads.showAdapterInterstitialAds("", activity, "inter-a", shown))
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(1, ad.shows)
        ad.dismiss()
        val splashFailed = Ends()
        ads.showAdapterInterstitialSplashAds("", activity, "splash-a", "ev", 15000, splashFailed)
        ShadowHeldInterstitialLoad.last().onAdFailedToLoad(LoadAdError.noAd())
        main.idleFor(Duration.ofSeconds(20))
        assertEquals(listOf("error"), notLoaded.events)
        assertEquals(listOf("closed"), shown.events)
        assertEquals(listOf("error"), splashFailed.events)

        setOwned(true)
        try {
            assertTrue(ads.isHideAds())
            val hidden = List(4) { Ends() }
            val banner = FrameLayout(activity)
            val native = FrameLayout(activity)
            ads.initAdapterInterstitialAds(activity, "inter-b", "ev")
            assertTrue(ShadowHeldInterstitialLoad.held.isEmpty())
            assertFalse(ads.showAdapterInterstitialAds("", activity, "inter-a", hidden[0]))
            ads.showAdapterInterstitialSplashAds("", activity, "splash-b", "ev", 15000, hidden[1])
            ads.showAdapterBannerAds(activity, banner, "banner", "tag", null, hidden[2])
            ads.showAdapterNativeAds(activity, native, "native", "ev", hidden[3])
            main.idleFor(Duration.ofSeconds(20))
            hidden.forEach { assertEquals(listOf("error"), it.events) }
            assertEquals(View.GONE, banner.visibility)
            assertEquals(View.GONE, native.visibility)
        } finally {
            setOwned(false)
        }
        assertFalse(ads.isHideAds())
    }

    @Test
    fun splashTimesOutOnceWhenTheAdIsLate() {
        val ends = Ends()
        ads.showAdapterInterstitialSplashAds("", activity, "splash-c", "ev", 15000, ends)
        main.idleFor(Duration.ofMillis(14900))
        assertEquals(emptyList<String>(), ends.events)
        main.idleFor(Duration.ofMillis(200))
        assertEquals(listOf("error"), ends.events)
        val late = FakeInterstitial()
        ShadowHeldInterstitialLoad.last().onAdLoaded(late)
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(0, late.shows)
        assertEquals(listOf("error"), ends.events)
    }

    @Test
    fun loggedEventReachesAnalytics() {
        ShadowNotedAnalytics.logged.clear()
        ads.logFirebaseEvent("DownloadLink", Bundle().apply { putString("eventType", "Clicked") })
        val (name, params) = ShadowNotedAnalytics.logged.single()
        assertEquals("DownloadLink", name)
        assertEquals("Clicked", params?.getString("eventType"))
    }
}
