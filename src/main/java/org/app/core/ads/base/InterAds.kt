/*
 * Base for full-screen ad adapters: subclasses load and show, then report back through the on*
 * methods here. Both show endings clear ads and pass the callback through takeAdsCallback, which
 * clears it, so a second ending finds nothing to call.
 */
package org.app.core.ads.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import org.app.core.ads.callback.AdsCallback
import org.app.core.ads.callback.LoadCallback

/**
 * Full-screen ad holder. adsCallback belongs to the current show and hears exactly one onClosed or
 * onError; loadCallback hears every load result. Failed loads retry up to maxRetryAttempt times.
 */
abstract class InterAds<T>(var activity: Activity, val adId: String) {
    var ads: T? = null
    var showWhenLoaded: Boolean = false
    var isLoading: Boolean = false
        private set
    var adsCallback: AdsCallback? = null
    var loadCallback: LoadCallback? = null
    var maxRetryAttempt: Int = 0
    private var retryAttempt = 0
    private val handler = Handler(Looper.getMainLooper())

    open fun loadAds() {
        isLoading = true
    }

    open fun showAds() {
    }

    open fun destroyAds() {
        isLoading = false
        handler.removeCallbacksAndMessages(null)
    }

    fun onLoadSuccess() {
        isLoading = false
        retryAttempt = 0
        loadCallback?.onLoadSuccess()
    }

    fun onLoadFailed(message: String?) {
        isLoading = false
        loadCallback?.onLoadFailed(message)
        // Delays double per attempt (2000, 4000, 8000 ms); a retry is skipped if an ad arrived, a
        // load is running or the activity is destroyed, and success resets the count.
        if (retryAttempt < maxRetryAttempt) {
            retryAttempt++
            handler.postDelayed({
                if (!activity.isDestroyed && ads == null && !isLoading) loadAds()
            }, 1000L shl retryAttempt)
        }
    }

    fun onShowSuccess() {
        // Does not clear adsCallback, so the closing or error call still reaches it.
        adsCallback?.onShowSuccess()
    }

    fun onShowError(message: String?) {
        ads = null
        takeAdsCallback()?.onError(message ?: "Ad failed to show")
    }

    fun onClosed() {
        ads = null
        takeAdsCallback()?.onClosed()
    }

    fun takeAdsCallback(): AdsCallback? = adsCallback.also { adsCallback = null }

    companion object {
        const val TAG = "CoreAds"
    }
}
