/*
 * Test doubles for the ad and analytics SDKs. A shadow of InterstitialAd holds every load
 * callback, so a test decides when and how each load ends; FakeInterstitial plays a loaded ad
 * whose full-screen callbacks fire on show and dismiss; Ends records how a show call finished; a
 * shadow of FirebaseAnalytics notes each event and still runs the real logEvent. The held and
 * logged lists live in companions, so entries stay until a test clears them.
 */
package org.app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.app.core.ads.callback.AdsCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** An ad network whose interstitial loads wait until the test answers them. */
@Implements(InterstitialAd::class)
class ShadowHeldInterstitialLoad {
    companion object {
        val held = ArrayList<InterstitialAdLoadCallback>()

        @JvmStatic
        @Implementation
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Nothing answers here; the test later calls onAdLoaded or onAdFailedToLoad on the
            // callback.
            held += loadCallback
        }

        /**
         * Takes the newest held callback; on an empty list removeAt(-1) throws.
         */
        fun last(): InterstitialAdLoadCallback = held.removeAt(held.size - 1)
    }
}

/** A loaded interstitial; show() reports it on screen, dismiss() as closed by the user. */
class FakeInterstitial : InterstitialAd() {
    private var content: FullScreenContentCallback? = null
    private var paid: OnPaidEventListener? = null
    var shows = 0

    override fun getFullScreenContentCallback(): FullScreenContentCallback? = content
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { content = callback }
    override fun getOnPaidEventListener(): OnPaidEventListener? = paid
    override fun setOnPaidEventListener(listener: OnPaidEventListener?) { paid = listener }
    /**
     * Showing only reports the ad on screen; the close callback waits for dismiss().
     */
    override fun show(activity: Activity) {
        shows++
        content?.onAdShowedFullScreenContent()
    }

    /**
     * Does nothing when no content callback was set.
     */
    fun dismiss() = content?.onAdDismissedFullScreenContent()
}

/** Records how a show call ended. */
class Ends : AdsCallback() {
    /**
     * Holds "closed" and "error" in call order; messages gets one entry per error, null included,
     * and onShowSuccess is not recorded.
     */
    val events = ArrayList<String>()
    val messages = ArrayList<String?>()
    override fun onClosed() { events += "closed" }
    override fun onError(message: String?) {
        events += "error"
        messages += message
    }
}

/** Firebase Analytics as it is, with each logEvent call also noted for the test. */
@Implements(FirebaseAnalytics::class)
class ShadowNotedAnalytics {
    @RealObject
    lateinit var real: FirebaseAnalytics

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        logged += name to params
        // Calls the real FirebaseAnalytics method directly, so the shadow is not entered again.
        reflector(Direct::class.java, real).logEvent(name, params)
    }

    @ForType(FirebaseAnalytics::class)
    interface Direct {
        @org.robolectric.util.reflector.Direct
        fun logEvent(name: String, params: Bundle?)
    }

    companion object {
        val logged = ArrayList<Pair<String, Bundle?>>()
    }
}
