/*
 * Shows an app-open ad or an interstitial whenever the app process comes back to the foreground.
 * One shared instance is registered both for activity callbacks and for the process ON_START
 * event. The activity callbacks keep track of currentActivity. ON_START runs onStart, and onStart
 * calls showAds, which either shows the cached ad or starts a load. Loads retry with exponential
 * backoff, and one shared full-screen callback clears the cached ads on dismissal and loads again.
 * registerLifecycle must run first, since it creates disableOpenAdsList and wires the lifecycle
 * events.
 */
package org.app.core.ads.openads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.pow
import org.app.core.ads.CoreAds
import org.app.core.ads.dialog.DialogInterOpenAdsLoading
import org.app.core.ads.remoteconfig.type.OpenType

/**
 * The constructor is private, so the only instance comes from the companion's instance getter.
 */
class AdapterOpenAppManager private constructor() : LifecycleObserver, Application.ActivityLifecycleCallbacks {

  private var mListener: AdmobOpenAdsCallback? = null
  private var onPaidEventListener: AdmobPaidEventCallback? = null
  private var callback: Callback? = null
  
  private val DEFAULT_MAX_RETRY_ATTEMPT = 6
  /**
   * One retry counter is shared by the open-ad and interstitial load paths; it is a Double only
   * because it feeds 2.0.pow.
   */
  private var retryAttempt = 0.0

  var myApplication: Application? = null
  var currentActivity: Activity? = null

  /**
   * Set true only by onAdShowedFullScreenContent and false again on dismissal or on a failure to
   * show; while true, showAds does nothing.
   */
  private var isShowingAd = false
  private var loadingDialog: DialogInterOpenAdsLoading? = null
  /**
   * "open" selects the AppOpenAd path and "inter" the interstitial path; any other value reaches
   * only the log branch in showAds.
   */
  var openType:String = "open"
    private set
  var adId:String? = null
  var appOpenAd: AppOpenAd?=null
  var interstitialAd: InterstitialAd?=null
  /**
   * Stays null until registerLifecycle runs, and every method that uses it dereferences it with
   * !!.
   */
  private var disableOpenAdsList: MutableList<Class<*>>? = null
  private var openAdsEnable = true

  /**
   * True from the moment a load is issued until it succeeds or its retries run out, so showAds and
   * loadOpenAds both back off during the whole retry window.
   */
  var isLoadingAd = false
  /**
   * Time in epoch milliseconds when the last app-open ad loaded; interstitial loads do not set it.
   */
  private var loadTime: Long = 0

  /**
   * Starts a load of the chosen kind at once. The interstitial load needs currentActivity, so
   * before any activity starts that load returns without doing anything.
   */
  fun setOpenType(@OpenType openType: String){
    this.openType = openType
    if(openType == "open"){
      loadOpenAds()
    }else{
      loadInterAds()
    }
  }

  fun registerLifecycle(
          application: Application,
          adId: String?,
          callback: Callback
  ) {
    // Resets openType to "open" but does not load; loading starts with setup*, setOpenType or the
    // first showAds.
    this.adId = adId
    myApplication = application
    this.callback = callback
    this.openType = "open"
    application.registerActivityLifecycleCallbacks(this)
    disableOpenAdsList = ArrayList()
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  fun setupOpenAppAds(adId: String) {
    this.adId = adId
    enableOpenAds()
    setOpenType("open")
  }

  fun setupInterstitialOpenAds(adId: String) {
    this.adId = adId
    enableOpenAds()
    setOpenType("inter")
  }

  fun setOpenAdsId(adId: String?) {
    this.adId = adId
    // Calls onStart directly, so a cached ad can show right away rather than at the next
    // foreground.
    onStart()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    if(CoreAds.getInstance().isHideAds()){
      return
    }
    Log.d(TAG, "AdmobOpenApp init in ON_START")
    // currentActivity is set by onActivityStarted or onActivityResumed. With no activity, as when
    // setOpenAdsId runs before any screen, the next ON_START shows the ad.
    if (currentActivity == null) return
    if (CoreAds.isNetworkAvailable(currentActivity!!)) {
      // initAds runs on every connected foreground, before the one-shot click flag and the
      // full-screen flag are checked.
      callback?.initAds(currentActivity!!)
      // isAdOtherClicked suppresses one foreground and then clears itself; isAdOtherShowFullScreen
      // keeps suppressing until another caller clears it.
      if (isAdOtherClicked) {
        isAdOtherClicked = false
        return
      }
      if (isAdOtherShowFullScreen) {
        return
      }
      showAds()
    } else {
      Log.d(TAG, "AdmobOpenApp cannot show because device is not connected to the internet")
    }
  }


  private fun showAds(){
    if (isLoadingAd) {
      Log.d(TAG, "AdmobOpenApp: $openType cannot show because ads are being loading")
      return
    }

    if (isShowingAd) {
      Log.d(TAG, "AdmobOpenApp: $openType cannot show because ads are being showing")
      return
    }

    when {
      openType == "open" -> {
        // A cached ad older than four hours counts as unavailable, so this branch loads a new one,
        // and on success the new ad replaces the stale one.
        if (isAdAvailable) {
          if (currentActivity == null) return
          if (inDisableOpenAdsList()) return
          if (!openAdsEnable) return
          // The callback is told before show is called, so the host can react before the ad covers
          // the screen.
          callback?.onAdFullScreenShow(currentActivity!!)

          Log.d(TAG, "AdmobOpenApp show ads-->")
          appOpenAd!!.show(currentActivity!!)
        } else {
          Log.d(TAG, "AdmobOpenApp: $openType cannot show because ads have just started loading")
          loadOpenAds()
        }
      }
      openType == "inter" -> {
        // Interstitials are shown whatever their age; only app-open ads expire.
        if (interstitialAd != null) {
          if (currentActivity == null) return
          if (inDisableOpenAdsList()) return
          if (!openAdsEnable) return
          val dialogLoading = DialogInterOpenAdsLoading(currentActivity!!)
          dialogLoading.setOwnerActivity(currentActivity!!)
          dialogLoading.show()
          loadingDialog = dialogLoading

          // The loading dialog shows for 1500 ms before the interstitial. The activity is checked
          // again because it may have been destroyed or finished by then; onActivityDestroyed
          // cancels the dialog of a destroyed one.
          Handler(Looper.getMainLooper()).postDelayed({
            if (currentActivity != null) {
              if (!currentActivity!!.isDestroyed && !currentActivity!!.isFinishing) {
                dialogLoading.cancel()
                callback?.onAdFullScreenShow(currentActivity!!)
                interstitialAd!!.show(currentActivity!!);
              }
            }
          }, 1500)
        } else {
          Log.d(TAG, "AdmobOpenApp cannot show because ads have just started loading")
          loadInterAds()
        }
      }
      // Reached only when openType is neither "open" nor "inter".
      myApplication != null && !adId.isNullOrEmpty() -> {
        Log.d(TAG, "AdmobOpenApp cannot show. Please set setOpenType()")
      }
    }
  }

  private fun loadOpenAds() {
    if (myApplication == null) return
    if (adId.isNullOrEmpty()) return
    if (isLoadingAd) return

    val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
      override fun onAdLoaded(ad: AppOpenAd) {
        Log.d(TAG, "AdmobOpenApp: $openType onAdLoaded")
        isLoadingAd = false
        retryAttempt = 0.0
        // Every loaded ad gets the same lazily created listener pair, so dismissal handling is
        // shared across ad types.
        ad.fullScreenContentCallback = getMListener()
        ad.onPaidEventListener = getOnPaidEventListener()
        appOpenAd = ad
        loadTime = Date().time
      }

      override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(TAG, "AdmobOpenApp - $openType onAdFailedToLoad: " + loadAdError.message)
        if (DEFAULT_MAX_RETRY_ATTEMPT > retryAttempt) {
          retryAttempt += 1.0
          // After the increment the exponent is retryAttempt capped at 6. The delays are 2, 4, 8,
          // 16, 32 and 64 s for attempts 1 to 6. When retryAttempt is already 6, the else branch
          // ends the cycle.
          val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(DEFAULT_MAX_RETRY_ATTEMPT.coerceAtMost(retryAttempt.toInt())).toLong())
          Handler(Looper.getMainLooper()).postDelayed({
            if (myApplication == null) return@postDelayed
            if (adId.isNullOrEmpty()) return@postDelayed
            // The retry passes this same callback object, so each retry failure comes back to this
            // counter.
            AppOpenAd.load(myApplication!!, adId!!, AdRequest.Builder().build(), this)
          }, delayMillis)
        } else {
          isLoadingAd = false
          retryAttempt = 0.0
        }
      }
    }
    AppOpenAd.load(myApplication!!, adId!!, AdRequest.Builder().build(), loadCallback)
    // These fields are set after the load request is issued; the success or failure callbacks
    // later reset them.
    retryAttempt = 0.0
    isLoadingAd = true
  }

  private fun loadInterAds() {
    // The interstitial load uses the current activity as its context, so it cannot run without
    // one.
    if (currentActivity == null) return
    if (adId.isNullOrEmpty()) return

    val loadCallback = object : InterstitialAdLoadCallback() {
      override fun onAdLoaded(ad: InterstitialAd) {
        Log.d(TAG, "AdmobOpenApp onAdLoaded")
        isLoadingAd = false
        retryAttempt = 0.0
        ad.fullScreenContentCallback = getMListener()
        ad.onPaidEventListener = getOnPaidEventListener()
        interstitialAd = ad
      }

      override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(TAG, "AdmobOpenApp onAdFailedToLoad: " + loadAdError.message)
        if (DEFAULT_MAX_RETRY_ATTEMPT > retryAttempt) {
          retryAttempt += 1.0
          val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(DEFAULT_MAX_RETRY_ATTEMPT.coerceAtMost(retryAttempt.toInt())).toLong())
          Handler(Looper.getMainLooper()).postDelayed({
            if (currentActivity == null) return@postDelayed
            if (adId.isNullOrEmpty()) return@postDelayed
            InterstitialAd.load(currentActivity!!, adId!!, AdRequest.Builder().build(), this)
          }, delayMillis)
        } else {
          isLoadingAd = false
          retryAttempt = 0.0
        }
      }
    }
    InterstitialAd.load(currentActivity!!, adId!!, AdRequest.Builder().build(), loadCallback)
    retryAttempt = 0.0
    isLoadingAd = true
  }

  /**
   * The log reports only whether an ad exists; the returned value also requires the four-hour age
   * check to pass.
   */
  private val isAdAvailable: Boolean
    get(){
      Log.d(TAG, "AdmobOpenApp check ads is available -> ${appOpenAd != null}")
      return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

  private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
    val dateDifference = Date().time - loadTime
    val numMilliSecondsPerHour: Long = 3600000
    // For numHours = 4 the limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago passes. With
    // loadTime still 0 the difference is huge, so the check fails.
    return dateDifference < numMilliSecondsPerHour * numHours
  }

  fun enableOpenAds() {
    // The flag is checked only just before showing; loading goes on either way.
    openAdsEnable = true
  }

  fun disableOpenAds() {
    openAdsEnable = false
  }

  fun registerDisableOpenAdsAt(cls: Class<*>) {
    // Matching in inDisableOpenAdsList uses the exact class of currentActivity, so subclasses are
    // not covered.
    disableOpenAdsList!!.add(cls)
  }

  fun removeDisableOpenAdsAt(cls: Class<*>) {
    // ArrayList.remove drops only the first match, so a class registered twice needs two removals.
    disableOpenAdsList!!.remove(cls)
  }

  private fun inDisableOpenAdsList(): Boolean {
    return disableOpenAdsList!!.contains(currentActivity!!.javaClass)
  }

  private fun getMListener(): AdmobOpenAdsCallback {
    return mListener ?: AdmobOpenAdsCallback().also { mListener = it }
  }

  private fun getOnPaidEventListener(): AdmobPaidEventCallback {
    return onPaidEventListener ?: AdmobPaidEventCallback().also { onPaidEventListener = it }
  }

  inner class AdmobPaidEventCallback : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
      Log.d(TAG, "AdmobOpenApp onPaidEvent")
    }
  }

  inner class AdmobOpenAdsCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
      Log.i(TAG, "AdmobOpenApp onAdDismissedFullScreenContent")
      // Both cached ads are cleared whichever type was shown, and the next load follows the
      // current openType.
      appOpenAd = null
      interstitialAd = null
      isShowingAd = false
      currentActivity?.let { callback?.onAdFullScreenCompleted(it) }
      if(openType == "open"){
        loadOpenAds()
      }else if(openType == "inter"){
        loadInterAds()
      }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
      Log.i(TAG, "AdmobOpenApp onAdFailedToShowFullScreenContent: " + adError.message)
      // The cached ad is kept, so the next showAds may try the same ad again.
      isShowingAd = false
      currentActivity?.let { callback?.onAdFullScreenCompleted(it) }
    }

    override fun onAdShowedFullScreenContent() {
      Log.i(TAG, "AdmobOpenApp onAdShowedFullScreenContent")
      isShowingAd = true
    }

    override fun onAdClicked() {
      Log.d(TAG, "AdmobOpenApp onAdClicked")
      val bundle = Bundle()
      bundle.putString("eventType", "Clicked")
      // Each click on the ad logs a "ClickSwitchApp" Firebase event through CoreAds.
      CoreAds.getInstance().logFirebaseEvent("ClickSwitchApp", bundle)
    }

    override fun onAdImpression() {
      Log.d(TAG, "AdmobOpenApp onAdImpression")
    }
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
  override fun onActivityDestroyed(activity: Activity) {
    // The comparison is by identity, so a newer activity that has already become current is kept.
    if (currentActivity === activity) currentActivity = null
    if (loadingDialog?.ownerActivity === activity) {
      // This also covers the case where the 1500 ms show in showAds never runs because its
      // activity was destroyed.
      loadingDialog?.cancel()
      loadingDialog = null
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // Both started and resumed set the activity, and neither stop nor pause clears it; only
    // onActivityDestroyed does.
    currentActivity = activity
  }

  override fun onActivityResumed(activity: Activity) {
    currentActivity = activity
  }

  override fun onActivityStopped(activity: Activity) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

  interface Callback {
    fun onAdFullScreenShow(activity: Activity)
    fun onAdFullScreenCompleted(activity: Activity)
    fun initAds(activity: Activity)
    fun getOpenAdsId(): String
    fun getListTestDeviceId(): List<String>
  }

  companion object {

    /**
     * Volatile together with the check inside synchronized gives double-checked locking, so at
     * most one instance is created across threads.
     */
    @Volatile
    private var INSTANCE: AdapterOpenAppManager? = null

    private const val TAG = "AdmobOpenApp"
    @get:JvmName("instance")
    val instance: AdapterOpenAppManager
      get() {
        if (INSTANCE == null) {
          synchronized(AdapterOpenAppManager::class.java) {
            if (INSTANCE == null) {
              INSTANCE = AdapterOpenAppManager()
            }
          }
        }
        return INSTANCE!!
      }

    @JvmStatic
    fun getInstance(): AdapterOpenAppManager = instance

    /**
     * Process-wide flags that onStart reads to skip showing when another ad was clicked or is on
     * screen.
     */
    var isAdOtherClicked = false
    var isAdOtherShowFullScreen = false
  }

}
