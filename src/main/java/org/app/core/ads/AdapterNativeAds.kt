/*
 * Loads native ads for one ad unit and shows them in FrameLayout containers. A loaded ad is
 * rendered at once into the waiting container, if there is one; otherwise it is pooled, and show
 * draws from the pool first. A failed load drops the waiting request and, up to maxRetryAttempt
 * times, tries again after a growing delay. The pool, counters and waiting request are read and
 * written without locks.
 */
package org.app.core.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.app.core.ads.callback.AdsCallback
import org.app.core.ads.openads.AdapterOpenAppManager
import org.app.core.databinding.AdsNativeBig10Binding
import org.app.core.databinding.AdsNativeBig11Binding
import org.app.core.databinding.AdsNativeBig12Binding

/**
 * Native ads of one unit: a pool of preloaded ads and at most one container waiting for an ad.
 * style picks the layout (11 and 12 their own, any other the style 10 layout).
 */
class AdapterNativeAds(
    private val context: Context,
    val adId: String,
    private val eventId: String,
    var style: Int
) {
    /**
     * Only one request is kept; it receives the next ad that loads.
     */
    private class Waiting(val activity: Activity, val container: FrameLayout, val callback: AdsCallback?)

    private val pool = ArrayDeque<NativeAd>()
    /**
     * Loads in flight; preload and show count them so they start no more loads than needed.
     */
    private var loading = 0
    private var waiting: Waiting? = null
    /**
     * 0 by default, so failed loads are not retried unless a caller raises it.
     */
    var maxRetryAttempt = 0
    /**
     * Set back to 0 by every successful load.
     */
    private var retryAttempt = 0
    /**
     * Drawable resource for the call-to-action button; 0 keeps the layout's own background.
     */
    var ctaBackground = 0
    private val handler = Handler(Looper.getMainLooper())

    /** Loads until count ads are pooled or loading. */
    fun preload(count: Int) {
        // Example: count 3 with 1 ad pooled and 1 loading starts 1 load. A zero or negative count
        // starts none.
        repeat(count - pool.size - loading) { load() }
    }

    private fun load() {
        loading++
        AdLoader.Builder(context, adId)
            .forNativeAd { ad ->
                loading--
                retryAttempt = 0
                onLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, "Native $adId onAdFailedToLoad: " + adError.message)
                    loading--
                    onFailed(adError.message)
                }

                override fun onAdClicked() {
                    // A click sets the flag on AdapterOpenAppManager and logs a Clicked event
                    // under eventId.
                    AdapterOpenAppManager.isAdOtherClicked = true
                    CoreAds.getInstance().logFirebaseEvent(eventId, Bundle().apply { putString("eventType", "Clicked") })
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows a pooled ad in container, or keeps the container hidden (when isShowAdsWhenLoaded) until
     * one loads. callback hears one onShowSuccess or onError.
     */
    fun show(activity: Activity, container: FrameLayout, callback: AdsCallback?, isShowAdsWhenLoaded: Boolean = true) {
        val ad = pool.removeFirstOrNull()
        if (ad != null) {
            render(activity, container, ad)
            callback?.onShowSuccess()
            return
        }
        // The earlier waiting request gets onError, so every callback hears exactly once.
        waiting?.callback?.onError("Replaced by a newer request")
        waiting = Waiting(activity, container, callback)
        // The container is hidden only when isShowAdsWhenLoaded is set; otherwise it keeps its
        // current content until render replaces it.
        if (isShowAdsWhenLoaded) container.visibility = View.GONE
        // A new load starts only when none is in flight, because an ad already loading will serve
        // this request.
        if (loading == 0) load()
    }

    private fun onLoaded(ad: NativeAd) {
        val target = waiting
        waiting = null
        // An ad that arrives after the screen has finished is pooled for the next show rather than
        // rendered into a dead view. With no waiting request, the ad is simply pooled.
        if (target != null && !target.activity.isFinishing && !target.activity.isDestroyed) {
            render(target.activity, target.container, ad)
            target.callback?.onShowSuccess()
        } else {
            target?.callback?.onError("The screen is gone")
            pool.addLast(ad)
        }
    }

    private fun onFailed(message: String?) {
        waiting?.let {
            waiting = null
            it.container.visibility = View.GONE
            it.callback?.onError(message ?: "Native ad failed to load")
        }
        // The retry delay doubles: 1000 shl 1 gives 2 s for the first retry, then 4 s and 8 s.
        // Retries run even when no container is waiting; their ads go to the pool.
        if (retryAttempt < maxRetryAttempt) {
            retryAttempt++
            handler.postDelayed({ load() }, 1000L shl retryAttempt)
        }
    }

    private fun render(activity: Activity, container: FrameLayout, ad: NativeAd) {
        val adView = NativeAdView(activity)
        val inflater = LayoutInflater.from(activity)
        when (style) {
            // Styles 11 and 12 bind no icon; only the style 10 layout has one.
            11 -> AdsNativeBig11Binding.inflate(inflater, adView, true).run {
                bind(adView, ad, adHeadline, adBody, adCallToAction, null, adMedia)
            }
            12 -> AdsNativeBig12Binding.inflate(inflater, adView, true).run {
                bind(adView, ad, adHeadline, adBody, adCallToAction, null, adMedia)
            }
            else -> AdsNativeBig10Binding.inflate(inflater, adView, true).run {
                bind(adView, ad, adHeadline, adBody, adCallToAction, adAppIcon, adMedia)
            }
        }
        // Clears any earlier ad view, so the container shows one ad at a time.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }

    private fun bind(
        adView: NativeAdView, ad: NativeAd, headline: TextView, body: TextView, cta: Button,
        icon: ImageView?, media: MediaView
    ) {
        headline.text = ad.headline
        body.text = ad.body
        cta.text = ad.callToAction
        if (ctaBackground != 0) cta.setBackgroundResource(ctaBackground)
        icon?.setImageDrawable(ad.icon?.drawable)
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(cta)
        icon?.let { adView.setIconView(it) }
        adView.setMediaView(media)
        // setNativeAd comes after the asset views are registered, so the SDK already knows them
        // when it attaches the ad.
        adView.setNativeAd(ad)
    }

    fun destroy() {
        // Removing the handler's callbacks stops pending retries. A load already in flight still
        // reaches onLoaded and can add to the pool.
        handler.removeCallbacksAndMessages(null)
        pool.forEach { it.destroy() }
        pool.clear()
        waiting?.callback?.onError("Native ads removed")
        waiting = null
    }

    private companion object {
        const val TAG = "CoreAds"
    }
}
