/*
 * Loads and shows a full-screen AdMob interstitial, building on the InterAds base class. loadAds
 * starts an asynchronous load. On success the load callback attaches one lazily created
 * full-screen callback and paid-event listener, stores the ad, reports success and shows the ad at
 * once if showWhenLoaded is set. The full-screen callbacks set
 * AdapterOpenAppManager.isAdOtherShowFullScreen while the ad is on screen and clear it when the ad
 * is dismissed, then report back through onShowSuccess, onClosed or onShowError.
 */
package org.app.core.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import org.app.core.ads.base.InterAds
import org.app.core.ads.openads.AdapterOpenAppManager

class AdapterInterstitialAds : InterAds<InterstitialAd> {

    private val eventId: String
    /**
     * Used only as a prefix for log messages.
     */
    private var tag: String
    /**
     * Created on first use and reused for every ad loaded by this instance.
     */
    private var mListener: AdmobInterstitialCallback? = null
    private var onPaidEventListener: AdmobPaidEventCallback? = null

    constructor(
        activity: Activity,
        adId: String,
        eventId: String,
        tag: String = "InterstitialAdmob",
    ) : super(activity, adId) {
        this.eventId = eventId
        this.tag = tag
    }

    override fun loadAds() {
        super.loadAds()
        Log.i(TAG, "$tag start load inter. $adId")
        // A plain request with no network extras.
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity, adId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.i(TAG, "$tag onAdLoaded. $adId")
                    // Callbacks are attached before the ad is stored and possibly shown, so the
                    // events from an immediate show are caught.
                    interstitialAd.fullScreenContentCallback = getMListener()
                    interstitialAd.onPaidEventListener = getOnPaidEventListener()
                    // Replaces any ad stored by an earlier load.
                    this@AdapterInterstitialAds.ads = interstitialAd
                    onLoadSuccess()
                    if (showWhenLoaded) {
                        this@AdapterInterstitialAds.ads?.show(activity)
                    }
                }

                // On failure, ads is not touched, so an ad stored by an earlier load stays in
                // place.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i(TAG, "$tag onAdFailedToLoad: " + adError.message)
                    onLoadFailed(adError.message)
                }
            })
    }

    override fun showAds() {
        super.showAds()
        // Does nothing if no ad has loaded yet or after destroyAds.
        ads?.show(activity)
    }

    override fun destroyAds() {
        super.destroyAds()
        // Dropping the reference makes showAds do nothing until the next successful load.
        ads = null
    }

    private fun getMListener(): AdmobInterstitialCallback {
        if (mListener == null) {
            mListener = AdmobInterstitialCallback()
        }
        return mListener!!
    }

    private fun getOnPaidEventListener(): AdmobPaidEventCallback {
        if (onPaidEventListener == null) {
            onPaidEventListener = AdmobPaidEventCallback()
        }
        return onPaidEventListener!!
    }

    private inner class AdmobInterstitialCallback : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.i(TAG, "$tag onAdFailedToShowFullScreenContent: " + adError.message)
            onShowError(adError.message)
        }

        override fun onAdDismissedFullScreenContent() {
            Log.i(TAG, "$tag onAdDismissedFullScreenContent")
            // Set in onAdShowedFullScreenContent and cleared here, so it stays true for as long as
            // the ad covers the screen.
            AdapterOpenAppManager.isAdOtherShowFullScreen = false
            onClosed()
        }

        override fun onAdShowedFullScreenContent() {
            Log.i(TAG, "$tag onAdShowedFullScreenContent")
            AdapterOpenAppManager.isAdOtherShowFullScreen = true
            onShowSuccess()
        }

        override fun onAdClicked() {
            Log.i(TAG, "$tag onAdClicked")
            val bundle = Bundle()
            bundle.putString("eventType", "Clicked")
            // Clicks are logged under eventId with eventType "Clicked", the same way the banner
            // logs them.
            CoreAds.getInstance().logFirebaseEvent(eventId, bundle)
        }

        override fun onAdImpression() {
            Log.i(TAG, "$tag onAdImpression")
        }
    }

    private inner class AdmobPaidEventCallback : OnPaidEventListener {
        /**
         * Paid events are only logged; the AdValue is not passed on.
         */
        override fun onPaidEvent(adValue: AdValue) {
            Log.i(TAG, "$tag onPaidEvent")
        }
    }
}
