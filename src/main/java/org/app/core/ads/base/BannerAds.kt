/*
 * Holds one banner ad object and tracks its load state, while subclasses do the SDK work in
 * initAds, loadAds and showAds. Load results come back through onLoadSuccess and onLoadFailed,
 * which clear isLoading; failures schedule retries and turnOnAutoReload schedules refreshes on one
 * main-thread handler, and destroyAds cancels both.
 */
package org.app.core.ads.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.app.core.ads.callback.AdsCallback

/**
 * Banner holder: the ad view goes into container. adsCallback belongs to the current show and hears
 * one onShowSuccess or onError. Failed loads retry up to maxRetryAttempt times; a loaded banner
 * refreshes every AUTO_RELOAD_MILLIS while its activity lives.
 */
abstract class BannerAds<T>(val activity: Activity, var container: FrameLayout?, val adId: String) {
    var ads: T? = null
    var shimmer: View? = null
    var adsCallback: AdsCallback? = null
    var maxRetryAttempt: Int = 0
    var isLoading: Boolean = false
        private set
    var isLoaded: Boolean = false
        private set
    private var retryAttempt = 0
    private var autoReload: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    open fun initAds() {
    }

    open fun loadAds() {
        isLoading = true
    }

    open fun showAds() {
    }

    open fun destroyAds() {
        isLoading = false
        isLoaded = false
        adsCallback = null
        autoReload = null
        handler.removeCallbacksAndMessages(null)
    }

    fun onLoadSuccess() {
        isLoading = false
        isLoaded = true
        retryAttempt = 0
    }

    fun onLoadFailed(message: String?) {
        isLoading = false
        adsCallback.also { adsCallback = null }?.onError(message ?: "Banner failed to load")
        // A banner that has loaded before is not retried, so only first loads use maxRetryAttempt.
        if (!isLoaded && retryAttempt < maxRetryAttempt) {
            // The delay doubles per attempt: 2000, 4000 and 8000 ms for attempts 1 to 3; the retry
            // is skipped if the activity is destroyed, ads is null or a load is running.
            retryAttempt++
            handler.postDelayed({
                if (!activity.isDestroyed && ads != null && !isLoading) loadAds()
            }, 1000L shl retryAttempt)
        }
    }

    fun onShowSuccess() {
        adsCallback.also { adsCallback = null }?.onShowSuccess()
    }

    fun turnOnAutoReload() {
        // At most one refresh is pending; the runnable clears autoReload first so a later call can
        // arm the next one.
        if (autoReload != null) return
        val reload = Runnable {
            autoReload = null
            if (isLoaded && ads != null && !activity.isFinishing && !activity.isDestroyed) loadAds()
        }
        autoReload = reload
        handler.postDelayed(reload, AUTO_RELOAD_MILLIS)
    }

    companion object {
        const val TAG = "CoreAds"
        const val AUTO_RELOAD_MILLIS = 60_000L
    }
}
