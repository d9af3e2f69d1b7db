/*
 * Covers the purchase screen and the forced-update path. The first test opens Purchase from the
 * drawer and checks that tapping a product changes nothing. It then feeds a purchase straight into
 * the billing callback and checks ownership, ad hiding and the purchased panel. The second test
 * swaps in a remote config that demands an update and follows Home to ForceUpdateActivity, then on
 * to the store. Both tests touch process-wide singletons, which the @After method resets by
 * reflection.
 */
package com.lanlevio.downloader

import com.lanlevio.downloader.ScreenSteps.idle
import com.lanlevio.downloader.ScreenSteps.waitUntil
import com.lanlevio.downloader.ScreenSteps.startHome
import com.lanlevio.downloader.ScreenSteps.navController
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.navigation.NavigationView
import com.lanlevio.downloader.ui.appupdate.ForceUpdateActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.app.common.utils.InAppPurchase
import org.app.core.ads.remoteconfig.CoreRemoteConfig
import org.app.core.ads.remoteconfig.config.AppConfigure
import org.app.data.model.SkuState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class PurchaseAndUpdateJobTest {

    /** Billing and the app config are process singletons, which Robolectric keeps between tests. */
    @After
    fun forget() {
        // Nulls the static instance field so the next test does not reuse this test's billing
        // object.
        InAppPurchase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // _appRemoteConfig is an instance field, so it is cleared on the singleton returned by
        // getInstance.
        CoreRemoteConfig::class.java.getDeclaredField("_appRemoteConfig").apply { isAccessible = true }
            .set(CoreRemoteConfig.getInstance(), null)
    }

    /** Purchase lists every product unpaid and a tap buys nothing; only a reported purchase makes one owned and hides ads. */
    @Test
    fun purchaseScreenIsUnpaidUntilAPurchaseIsReported() {
        val home = startHome()
        home.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.purchase, 0)
        idle()
        val list = home.findViewById<RecyclerView>(R.id.purchaseRv)!!
        // Polled rather than asserted at once, since the product list can fill after the screen is
        // shown. Exactly four rows must appear.
        waitUntil("products listed") { list.adapter?.itemCount == 4 }
        // Tapping the first product must leave the user on purchaseFragment with ads still shown,
        // because no purchase has been reported yet.
        list.getChildAt(0).performClick(); idle()
        assertEquals(R.id.purchaseFragment, home.navController.currentDestination!!.id)
        assertFalse(home.isHideAds())

        val billing = InAppPurchase.getInstance(home)
        // Calls the purchases listener with an OK result and one Purchase built from JSON for
        // lifetimeremoveads, with "s" as the signature argument.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"lifetimeremoveads","purchaseState":0,"purchaseToken":"t","purchaseTime":1}""", "s")))
        // Reads the first emission of getProducts and treats any state other than
        // SKU_STATE_UNPURCHASED as owned. Only lifetimeremoveads may be owned.
        val owned = runBlocking { billing.getProducts().first() }.filter { it.state != SkuState.SKU_STATE_UNPURCHASED }
        assertEquals(listOf("lifetimeremoveads"), owned.map { it.id })
        assertTrue(home.isHideAds())
        waitUntil("purchased panel") { home.findViewById<View>(R.id.purchasedContent)!!.visibility == View.VISIBLE }
    }

    /** A config asking for a newer version sends Home to ForceUpdateActivity, whose button opens the store. */
    @Test
    fun forcedUpdateOpensTheStore() {
        // Host() is called before the activity is built, as in the other screen tests.
        Host()
        val controller = Robolectric.buildActivity(com.lanlevio.downloader.ui.home.HomeActivity::class.java).setup()
        // Drains any activity Home started during setup, so the later checks see only starts
        // caused by resume.
        shadowOf(controller.get()).nextStartedActivity
        controller.pause().resume(); idle()
        // With the default config, a pause/resume cycle must start no activity.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
        // Turns forceUpdate on with minVersionCode 43, which this test treats as newer than the
        // installed app.
        CoreRemoteConfig::class.java.getDeclaredField("_appRemoteConfig").apply { isAccessible = true }
            .set(CoreRemoteConfig.getInstance(), AppConfigure(forceUpdate = true, minVersionCode = 43))
        // The new config is picked up by the next resume, so a pause/resume cycle is enough to
        // trigger the redirect.
        controller.pause().resume(); idle()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ForceUpdateActivity::class.java.name, next.component!!.className)
        assertTrue(controller.get().isFinishing)
        // Reuses the intent Home sent to build ForceUpdateActivity, so the activity sees the same
        // extras.
        val update = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()
        update.findViewById<View>(R.id.updateBtn)!!.performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=instantdigital.all.downloader", store.dataString)
    }
}
