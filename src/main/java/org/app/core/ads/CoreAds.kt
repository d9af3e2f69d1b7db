/*
 * Keeps one singleton that starts the Mobile Ads SDK, sets test devices, logs Firebase Analytics
 * events and owns the ad adapters in maps keyed by ad unit id or by "id|placement". Each init call
 * preloads an adapter into its map, and the matching show call finds it, binds the current
 * activity and callback, and lets the adapter report back; the splash calls load and show without
 * storing anything. Each init and show call checks isHideAds first and stops there, show calls
 * with onError or a hidden container. Timers for the loading veil and splash timeouts run on one
 * main-thread handler.
 */
package org.app.core.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.MessageDigest
import org.app.common.utils.InAppPurchase
import org.app.core.ads.callback.AdsCallback
import org.app.core.ads.callback.LoadCallback
import org.app.core.ads.dialog.DialogInterOpenAdsLoading
import org.app.core.ads.openads.AdapterOpenAppManager

/**
 * Entry point for ads and analytics. Every show call ends in exactly one onClosed or onError of
 * its callback (banners and natives: one onShowSuccess or onError). No ad is loaded or shown while
 * a premium product is owned.
 */
class CoreAds private constructor() {
    /**
     * All delayed work here (the loading veil and splash timeouts) is posted to the main looper,
     * so those runnables run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by initAdsAdapter; while null, test-device hashing is skipped and analytics falls back
     * to the FirebaseApp context.
     */
    private var appContext: Context? = null
    private var testDeviceIds: List<String> = emptyList()
    /**
     * Copied into each native adapter by nativeAds; 0 until initAdsAdapter sets it.
     */
    private var ctaBackground = 0
    private var isDebug = false

    /**
     * Interstitial and reward adapters are keyed by ad unit id, banners by "id|placement", natives
     * by id or "id|screen".
     */
    private val interstitials = HashMap<String, AdapterInterstitialAds>()
    private val rewards = HashMap<String, AdapterRewardAds>()
    private val banners = HashMap<String, AdapterBannerAds>()
    private val natives = HashMap<String, AdapterNativeAds>()

    /** True while a premium product is owned (Play Billing through InAppPurchase). */
    fun isHideAds(): Boolean = InAppPurchase.isHideAds()

    /** Starts the ads SDK; done runs once when it is ready. */
    fun initAdsAdapter(activity: Activity, testDeviceIds: List<String>, ctaBackground: Int, done: (() -> Unit)? = null) {
        appContext = activity.applicationContext
        this.testDeviceIds = testDeviceIds
        this.ctaBackground = ctaBackground
        applyRequestConfiguration()
        // done runs from the SDK's initialization-complete listener, after the request
        // configuration above is already applied.
        MobileAds.initialize(activity) { done?.invoke() }
    }

    /** Switches test ads for this device on or off; returns the new state. */
    fun toggleDebug(): Boolean {
        isDebug = !isDebug
        // Reapplied at once so the next ad request uses or drops this device's hashed id.
        applyRequestConfiguration()
        return isDebug
    }

    @SuppressLint("HardwareIds")
    private fun applyRequestConfiguration() {
        // Works on a copy, so testDeviceIds keeps only the ids given to initAdsAdapter.
        val ids = testDeviceIds.toMutableList()
        val context = appContext
        if (isDebug && context != null) {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            // The added id is the MD5 of the ANDROID_ID written as uppercase hex, two digits per
            // byte (byte 0x0A becomes "0A"), giving 32 characters.
            ids += MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
                .joinToString("") { "%02X".format(it) }
        }
        // The whole configuration is replaced each time, so turning debug off removes the hashed
        // id again.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(ids).build())
    }

    private fun analytics(): FirebaseAnalytics? {
        // Before initAdsAdapter has run, the default FirebaseApp's context is tried; runCatching
        // turns its failure when Firebase is not started into null.
        val context = appContext ?: runCatching { FirebaseApp.getInstance().applicationContext }.getOrNull()
        return context?.let { FirebaseAnalytics.getInstance(it) }
    }

    @JvmOverloads
    fun logFirebaseEvent(event: String, params: Bundle? = null) {
        val analytics = analytics()
        // Without a context the event is dropped with a warning, not queued for later.
        if (analytics == null) {
            Log.w(TAG, "logFirebaseEvent $event: Firebase is not started")
            return
        }
        analytics.logEvent(event, params)
    }

    /** Records the user's ad consent for Analytics' ad storage, ad user data and personalisation. */
    fun setUserConsent(consent: Boolean) {
        // One choice sets all three consent types alike; nothing happens when analytics is
        // unavailable.
        val status = if (consent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        analytics()?.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.AD_STORAGE to status,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to status,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to status
            )
        )
    }

    // interstitial

    fun initAdapterInterstitialAds(activity: Activity, id: String, eventId: String, maxRetryAttempt: Int = 0) {
        if (isHideAds()) return
        val current = interstitials[id]
        // A unit that is loading or already holds an ad is left alone, so repeated init calls
        // never start a second request; otherwise a stale adapter is destroyed and replaced.
        if (current != null && (current.isLoading || current.ads != null)) return
        current?.destroyAds()
        interstitials[id] = AdapterInterstitialAds(activity, id, eventId).apply {
            // Set before loadAds so the very first failure can already schedule a retry.
            this.maxRetryAttempt = maxRetryAttempt
            loadAds()
        }
    }

    /**
     * Shows the loaded interstitial of id behind a short loading veil. Returns false, after
     * callback.onError, when none can be shown.
     */
    fun showAdapterInterstitialAds(loadingText: String, activity: Activity, id: String, callback: AdsCallback?): Boolean {
        if (isHideAds()) {
            callback?.onError("Ads are hidden")
            return false
        }
        val inter = interstitials[id]
        // Also covers an id that was never initialised, since inter is then null.
        if (inter?.ads == null) {
            callback?.onError("Interstitial $id is not loaded")
            return false
        }
        // The adapter is rebound to the calling activity and callback, since it may have been
        // preloaded on another screen.
        inter.activity = activity
        inter.adsCallback = callback
        val dialog = DialogInterOpenAdsLoading(activity, loadingText)
        dialog.show()
        // The ad shows only after LOADING_MILLIS (1000 ms) of veil; the screen and ad are checked
        // again then because either can be gone by that time, and takeAdsCallback makes the
        // callback hear this single onError.
        handler.postDelayed({
            dismiss(dialog)
            if (activity.isFinishing || activity.isDestroyed || inter.ads == null) {
                inter.takeAdsCallback()?.onError("The interstitial can no longer be shown")
            } else {
                inter.showAds()
            }
        }, LOADING_MILLIS)
        // true only means the show is under way; the outcome still arrives through callback.
        return true
    }

    /**
     * Loads the splash interstitial and shows it as soon as it loads. callback.onError when it
     * fails to load or has not loaded within timeout ms (no limit when timeout <= 0).
     */
    fun showAdapterInterstitialSplashAds(
        messageLoader: String,
        activity: Activity,
        id: String,
        event: String,
        timeout: Int,
        callback: AdsCallback?
    ) {
        if (isHideAds() || !isNetworkAvailable(activity)) {
            // isHideAds is tested first, so with ads hidden and no network the message is "Ads are
            // hidden".
            callback?.onError(if (isHideAds()) "Ads are hidden" else "No network")
            return
        }
        val dialog = DialogInterOpenAdsLoading(activity, messageLoader)
        // A fresh adapter that is not put in interstitials, so the preloaded adapter of the same
        // id is untouched.
        val inter = AdapterInterstitialAds(activity, id, event)
        // finished lets only the first of load success, load failure and timeout act; the others
        // return at once. With timeout 3000 and a load after 4000 ms, the timeout sends onError
        // and the late load is ignored here.
        var finished = false
        val onTimeout = Runnable {
            if (finished) return@Runnable
            finished = true
            // Clears showWhenLoaded and adsCallback so a load that still completes neither asks
            // for a show nor reaches callback.
            inter.showWhenLoaded = false
            inter.adsCallback = null
            dismiss(dialog)
            callback?.onError("Splash ad timed out after $timeout ms")
        }
        inter.adsCallback = callback
        inter.showWhenLoaded = true
        inter.loadCallback = object : LoadCallback() {
            override fun onLoadSuccess() {
                if (finished) return
                finished = true
                handler.removeCallbacks(onTimeout)
                dismiss(dialog)
                // This handler does not call showAds; it only ends the wait, and if the screen is
                // gone it clears showWhenLoaded and ends the show with onError instead.
                if (activity.isFinishing || activity.isDestroyed) {
                    inter.showWhenLoaded = false
                    inter.takeAdsCallback()?.onError("The screen is gone")
                }
            }

            override fun onLoadFailed(message: String?) {
                if (finished) return
                finished = true
                handler.removeCallbacks(onTimeout)
                dismiss(dialog)
                inter.takeAdsCallback()?.onError(message ?: "Splash ad failed to load")
            }
        }
        dialog.show()
        inter.loadAds()
        // Armed after loadAds; with timeout 0 or less the wait ends only on a load result.
        if (timeout > 0) handler.postDelayed(onTimeout, timeout.toLong())
    }

    /** App-open counterpart of showAdapterInterstitialSplashAds (no loading veil). */
    fun showAdapterOpenSplashAds(activity: Activity, id: String, event: String, timeout: Int, callback: AdsCallback?) {
        if (isHideAds() || !isNetworkAvailable(activity)) {
            callback?.onError(if (isHideAds()) "Ads are hidden" else "No network")
            return
        }
        // Same first-result-wins guard as the interstitial splash, but with no veil and no
        // adapter.
        var finished = false
        val onTimeout = Runnable {
            if (finished) return@Runnable
            finished = true
            callback?.onError("Splash ad timed out after $timeout ms")
        }
        // The app-open ad is loaded directly and kept in no map, so its full-screen callbacks are
        // wired below for this one show.
        AppOpenAd.load(activity, id, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                if (finished) return
                finished = true
                handler.removeCallbacks(onTimeout)
                // Checked before any callbacks are attached, so a gone screen gets onError and the
                // ad is never shown.
                if (activity.isFinishing || activity.isDestroyed) {
                    callback?.onError("The screen is gone")
                    return
                }
                appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        // Raised while this ad covers the screen and lowered on dismiss, as the
                        // adapters do.
                        AdapterOpenAppManager.isAdOtherShowFullScreen = true
                        callback?.onShowSuccess()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        AdapterOpenAppManager.isAdOtherShowFullScreen = false
                        callback?.onClosed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        callback?.onError(adError.message)
                    }

                    override fun onAdClicked() {
                        logFirebaseEvent(event, Bundle().apply { putString("eventType", "Clicked") })
                    }
                }
                appOpenAd.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (finished) return
                finished = true
                handler.removeCallbacks(onTimeout)
                callback?.onError(loadAdError.message)
            }
        })
        if (timeout > 0) handler.postDelayed(onTimeout, timeout.toLong())
    }

    // reward

    fun initAdapterRewardAds(activity: Activity, id: String, eventId: String) {
        if (isHideAds()) return
        val current = rewards[id]
        // A loading or loaded reward unit is kept; no retry count is set, so the InterAds default
        // of 0 applies and a failed load is not retried.
        if (current != null && (current.isLoading || current.ads != null)) return
        rewards[id] = AdapterRewardAds(activity, id, eventId).apply { loadAds() }
    }

    fun showAdapterRewardAds(activity: Activity, id: String, callback: AdsCallback?): Boolean {
        val reward = rewards[id]
        // Hidden ads are reported before a missing ad, as in the splash calls.
        if (isHideAds() || reward?.ads == null) {
            callback?.onError(if (isHideAds()) "Ads are hidden" else "Reward $id is not loaded")
            return false
        }
        reward.activity = activity
        reward.adsCallback = callback
        reward.showAds()
        return true
    }

    // banner

    /** Preloads the banner of id for the placement eventId (shown later with the same tag). */
    fun initAdapterBannerAds(
        activity: Activity,
        id: String,
        eventId: String,
        adsSize: AdSize? = null,
        collapsibleType: String? = null,
        maxRetryAttempt: Int = 0
    ) {
        if (isHideAds()) return
        // Unit and placement form the key: unit "u1" preloaded for "home" is stored under
        // "u1|home", and only a show with tag "home" finds it.
        val key = "$id|$eventId"
        val current = banners[key]
        // Kept when it has an ad object and is loading or loaded; otherwise destroyed and rebuilt
        // with a null container, to be attached later by showAdapterBannerAds.
        if (current?.ads != null && (current.isLoading || current.isLoaded)) return
        current?.destroyAds()
        banners[key] = AdapterBannerAds(activity, null, id, eventId, adsSize, collapsibleType).apply {
            this.maxRetryAttempt = maxRetryAttempt
            initAds()
            loadAds()
        }
    }

    fun showAdapterBannerAds(
        activity: Activity,
        parent: FrameLayout,
        id: String,
        tag: String,
        adsSize: AdSize? = null,
        adListener: AdsCallback? = null
    ) {
        // Named arguments route to the full overload with no collapsible type and
        // isShowAdsWhenLoaded left at true.
        showAdapterBannerAds(activity, parent, id, tag, adsSize, callback = adListener, collapsibleType = null)
    }

    /**
     * Puts the banner of id for placement tag into parent, preloaded or loaded now. With
     * isShowAdsWhenLoaded, parent stays hidden until the banner has loaded.
     */
    fun showAdapterBannerAds(
        activity: Activity,
        parent: FrameLayout,
        id: String,
        tag: String,
        adsSize: AdSize? = null,
        callback: AdsCallback? = null,
        collapsibleType: String? = null,
        isShowAdsWhenLoaded: Boolean = true
    ) {
        if (isHideAds()) {
            parent.visibility = View.GONE
            callback?.onError("Ads are hidden")
            return
        }
        val key = "$id|$tag"
        val current = banners[key]
        // Reuse path: the preloaded banner is attached to parent. Once loaded, parent becomes
        // visible and onShowSuccess fires now; while still loading, parent stays hidden when
        // isShowAdsWhenLoaded.
        if (current?.ads != null && (current.isLoading || current.isLoaded)) {
            current.isShowAdsWhenLoaded = isShowAdsWhenLoaded
            current.show(parent, callback)
            if (current.isLoaded) {
                parent.visibility = View.VISIBLE
                current.onShowSuccess()
            } else if (isShowAdsWhenLoaded) {
                parent.visibility = View.GONE
            }
            return
        }
        current?.destroyAds()
        // Fresh path: parent is emptied and hidden when the banner should appear only once loaded,
        // and adsCallback is set before loading so a failed load reaches callback through
        // onLoadFailed.
        if (isShowAdsWhenLoaded) parent.visibility = View.GONE
        parent.removeAllViews()
        banners[key] = AdapterBannerAds(activity, parent, id, tag, adsSize, collapsibleType, isShowAdsWhenLoaded).apply {
            adsCallback = callback
            initAds()
            showAds()
            loadAds()
        }
    }

    // native

    private fun nativeAds(context: Context, key: String, id: String, eventId: String, style: Int) =
        natives.getOrPut(key) { AdapterNativeAds(context.applicationContext, id, eventId, style) }.also {
            it.style = style
            it.ctaBackground = ctaBackground
        }

    /** Preloads preload native ads of id, shown later with style. */
    fun initAdapterNativeAds(context: Context, activity: Activity, id: String, eventId: String, style: Int, preload: Int) {
        if (isHideAds()) return
        // Stored under the id alone, the same key showAdapterNativeAds looks up.
        nativeAds(context, id, id, eventId, style).preload(preload)
    }

    /** Like initAdapterNativeAds, for one screen (eventId) of a unit that several screens share. */
    fun initAdapterNativeAdsMultiple(context: Context, activity: Activity, id: String, eventId: String, style: Int, preload: Int) {
        if (isHideAds()) return
        // Keyed "id|eventId", which showAdapterNativeAdsMultiple finds when remoteConfig and
        // screenName carry the same values.
        nativeAds(context, "$id|$eventId", id, eventId, style).preload(preload)
    }

    /** Shows a native ad of id preloaded by initAdapterNativeAds, or loads one. */
    fun showAdapterNativeAds(activity: Activity, container: FrameLayout, id: String, eventId: String, callback: AdsCallback?) {
        if (hideNative(container, callback)) return
        // An existing adapter keeps its stored style; only a newly made one gets
        // DEFAULT_NATIVE_STYLE.
        val ads = natives[id] ?: nativeAds(activity, id, id, eventId, DEFAULT_NATIVE_STYLE)
        ads.show(activity, container, callback)
    }

    fun showAdapterNativeAds(
        activity: Activity,
        container: FrameLayout,
        id: String,
        eventId: String,
        style: Int,
        callback: AdsCallback?,
        maxRetryAttempt: Int = 6,
        isShowAdsWhenLoaded: Boolean = true
    ) {
        if (hideNative(container, callback)) return
        // Always goes through nativeAds, so this style replaces any style set by a preload.
        val ads = nativeAds(activity, id, id, eventId, style)
        ads.maxRetryAttempt = maxRetryAttempt
        ads.show(activity, container, callback, isShowAdsWhenLoaded)
    }

    /** Shows a native ad for one screen; with isPreLoad, a new one is preloaded in its place. */
    fun showAdapterNativeAdsMultiple(
        activity: Activity,
        parent: FrameLayout,
        remoteConfig: String,
        screenName: String,
        layoutCustomNativeAd: Int,
        isPreLoad: Boolean,
        adsCallback: AdsCallback?
    ) {
        if (hideNative(parent, adsCallback)) return
        val ads = nativeAds(activity, "$remoteConfig|$screenName", remoteConfig, screenName, layoutCustomNativeAd)
        ads.show(activity, parent, adsCallback)
        // The preload is started after the show, refilling the key for the next show.
        if (isPreLoad) ads.preload(1)
    }

    fun removeAdapterNativeAds(id: String) {
        // Takes the map key, so entries made by the Multiple calls need "id|eventId".
        natives.remove(id)?.destroy()
    }

    /**
     * Returns true, after hiding the container and sending onError, when ads are hidden; callers
     * then stop.
     */
    private fun hideNative(container: FrameLayout, callback: AdsCallback?): Boolean {
        if (!isHideAds()) return false
        container.visibility = View.GONE
        callback?.onError("Ads are hidden")
        return true
    }

    private fun dismiss(dialog: DialogInterOpenAdsLoading) {
        // Only a showing dialog is dismissed, and any exception from dismissing is swallowed, as
        // the activity may already be finishing.
        if (dialog.isShowing) runCatching { dialog.dismiss() }
    }

    companion object {
        private const val TAG = "CoreAds"
        /**
         * Length of the loading veil before an interstitial is shown.
         */
        private const val LOADING_MILLIS = 1000L
        private const val DEFAULT_NATIVE_STYLE = 10

        @JvmField
        val instance = CoreAds()

        @JvmStatic
        fun getInstance(): CoreAds = instance

        @JvmStatic
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // False when there is no active network, a null activeNetworkInfo included.
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
