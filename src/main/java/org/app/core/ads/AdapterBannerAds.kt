/*
 * Wraps an AdMob AdView banner for one activity and an optional FrameLayout container, building on
 * the BannerAds base class. initAds creates the AdView with either the size given or an anchored
 * adaptive size worked out from the window width, then sets the unit id and attaches listeners.
 * loadAds then sends the request, with a collapsible extra when one is asked for, and turns on
 * auto reload. The listener reports load, failure and impression through the base class hooks,
 * changes the container's visibility and removes the shimmer placeholder after the first
 * impression. initAds must run before loadAds, because the listener setup and loadAds both
 * dereference ads with !!.
 */
package org.app.core.ads

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

import org.app.core.ads.base.BannerAds
import org.app.core.ads.callback.AdsCallback
import org.app.core.ads.openads.AdapterOpenAppManager

class AdapterBannerAds : BannerAds<AdView> {
    /**
     * Name under which click events are logged to Firebase through CoreAds.
     */
    private val eventId: String

    /**
     * When null, initAds uses adSizeDefault, the adaptive width computed from the activity's
     * window.
     */
    var adsSize: AdSize? = null
    /**
     * Only "top" or "bottom" adds the collapsible extra in loadAds; null or any other value
     * requests an ordinary banner.
     */
    var collapsibleType: String? = null
    /**
     * When false, onAdLoaded leaves the container's visibility as it is.
     */
    var isShowAdsWhenLoaded: Boolean = true


    constructor(
        activity: Activity,
        container: FrameLayout?,
        adId: String,
        eventId: String,
        adsSize: AdSize? = null,
        collapsibleType: String? = null,
        isShowAdsWhenLoaded: Boolean = true,
    ) : super(activity, container, adId) {
        this.eventId = eventId
        this.adsSize = adsSize
        this.collapsibleType = collapsibleType
        this.isShowAdsWhenLoaded = isShowAdsWhenLoaded
    }

    override fun initAds() {
        super.initAds()
        ads = AdView(activity.applicationContext)
        if (adsSize == null) {
            ads?.setAdSize(adSizeDefault)
        } else {
            adsSize?.let { ads?.setAdSize(it) }
        }
        ads?.adUnitId = adId
        // Must follow the assignment of ads above, since initAdListener dereferences ads with !!.
        initAdListener()

    }

    private fun initAdListener() {
        ads!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(TAG, "AdapterBannerAds $adId onAdLoaded")
                onLoadSuccess()
                if (isShowAdsWhenLoaded) {
                    container?.setVisibility(View.VISIBLE)
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d(TAG, "AdapterBannerAds $adId onAdClosed")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "AdapterBannerAds $adId onAdFailedToLoad: " + loadAdError.message)
                onLoadFailed(loadAdError.message)

                // The container is hidden only when the failure happens with no network; other
                // failures leave its visibility unchanged.
                if (!CoreAds.isNetworkAvailable(activity)) {
                    container?.setVisibility(View.GONE)
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.d(TAG, "AdapterBannerAds $adId onAdImpression")
                onShowSuccess()
                // The shimmer is removed at most once: clearing it to null makes later impressions
                // skip this block, and a destroyed activity is left alone.
                if (shimmer != null && !activity.isDestroyed) {
                    container?.removeView(shimmer!!)
                    shimmer = null
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Log.d(TAG, "AdapterBannerAds $adId onAdClicked")
                // Sets the shared flag on AdapterOpenAppManager whenever the banner is clicked.
                AdapterOpenAppManager.isAdOtherClicked = true
                val bundle = Bundle()
                bundle.putString("eventType", "Clicked")
                CoreAds.getInstance().logFirebaseEvent(eventId, bundle)

            }

            override fun onAdOpened() {
                super.onAdOpened()
                Log.d(TAG, "AdapterBannerAds $adId onAdOpened")
            }
        }

        // Paid events are only logged here.
        ads!!.onPaidEventListener =
            OnPaidEventListener { adValue -> Log.d(TAG, "AdapterBannerAds $adId onPaidEvent") }
    }

    override fun loadAds() {
        super.loadAds()
        val adRequest = AdRequest.Builder()

        // Collapsible banners are requested through the AdMob network extras
        if (collapsibleType == "top" || collapsibleType == "bottom") {
            val bundle = Bundle()
            bundle.putString("collapsible", collapsibleType)
            adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        }

        // Requires initAds to have run first; ads is dereferenced with !!.
        ads!!.loadAd(adRequest.build())
        // Auto reload is switched on after each load request.
        turnOnAutoReload()
    }


    override fun showAds() {
        super.showAds()
        container?.addView(ads)
    }

    override fun destroyAds() {
        super.destroyAds()
        ads?.destroy()
        ads = null
    }

    fun show(container: FrameLayout, callback: AdsCallback?) {
        // An Android view can have only one parent, so the AdView is detached from its old parent
        // before it is added again below.
        if (ads?.parent != null) {
            (ads?.parent as FrameLayout?)?.removeView(ads)
        }
        if (this.container != null) {
            this.container?.removeAllViews()
        }
        Log.d(TAG, "AdapterBannerAds $adId show with container")
        // The callback and container are replaced, so later listener events such as showing the
        // container or removing the shimmer act on the new container.
        adsCallback = callback
        this.container = container
        this.container?.removeAllViews()
        this.container?.addView(ads)
    }


    /**
     * Width in dp minus a margin scaled by density, e.g. 1080 px at density 2.75 gives 1080 / 2.75
     * = 392 dp, minus 2 * 16 = 32, so 360 dp.
     */
    private val adSizeDefault: AdSize
        get() {
            // API 30 and later read the width from WindowMetrics bounds; older versions use the
            // deprecated Display.getMetrics path with the same arithmetic.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics =
                    activity.windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds
                val adWidthPixels =
                    bounds.width().toFloat()
                val density =
                    activity.resources.displayMetrics.density
                val adWidth =
                    (adWidthPixels / density).toInt() - (density.toInt() * 16)
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
            } else {
                @Suppress("DEPRECATION") val display =
                    activity.windowManager
                        .defaultDisplay
                val outMetrics =
                    DisplayMetrics()
                @Suppress("DEPRECATION") display.getMetrics(outMetrics)
                val density = outMetrics.density
                val adWidthPixels = outMetrics.widthPixels.toFloat()
                val adWidth = (adWidthPixels / density).toInt() - (density.toInt() * 16)
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
            }
        }


}
