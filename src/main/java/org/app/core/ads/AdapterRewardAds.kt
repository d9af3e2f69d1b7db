/*
 * Loads and shows one rewarded ad through the Google Mobile Ads SDK on top of InterAds, which
 * holds the ad, the loading flag and the callbacks. loadAds stores the loaded ad and attaches
 * contentCallback before reporting success, and the SDK's full-screen events then flow back into
 * InterAds' onShowSuccess, onClosed and onShowError. While the ad is on screen
 * AdapterOpenAppManager.isAdOtherShowFullScreen stays true.
 */
package org.app.core.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.app.core.ads.base.InterAds
import org.app.core.ads.openads.AdapterOpenAppManager

/**
 * Rewarded adapter, the rewarded counterpart of AdapterInterstitialAds.
 */
class AdapterRewardAds(activity: Activity, adId: String, private val eventId: String) :
    InterAds<RewardedAd>(activity, adId) {

    override fun loadAds() {
        super.loadAds()
        RewardedAd.load(activity, adId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.i(TAG, "Reward onAdLoaded. $adId")
                // The content callback and ads are set before onLoadSuccess, so a loadCallback
                // listener already finds a ready ad.
                rewardedAd.fullScreenContentCallback = contentCallback
                ads = rewardedAd
                onLoadSuccess()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.i(TAG, "Reward onAdFailedToLoad: " + loadAdError.message)
                onLoadFailed(loadAdError.message)
            }
        })
    }

    override fun showAds() {
        super.showAds()
        // The earned reward is only logged here; with ads null this call does nothing.
        ads?.show(activity) { item -> Log.i(TAG, "Reward earned: ${item.amount} ${item.type}") }
    }

    override fun destroyAds() {
        super.destroyAds()
        ads = null
    }

    private val contentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            AdapterOpenAppManager.isAdOtherShowFullScreen = true
            onShowSuccess()
        }

        override fun onAdDismissedFullScreenContent() {
            AdapterOpenAppManager.isAdOtherShowFullScreen = false
            onClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // A failed show leaves isAdOtherShowFullScreen as it was; onShowError clears ads and
            // ends the show with onError.
            onShowError(adError.message)
        }

        override fun onAdClicked() {
            CoreAds.getInstance().logFirebaseEvent(eventId, Bundle().apply { putString("eventType", "Clicked") })
        }
    }
}
