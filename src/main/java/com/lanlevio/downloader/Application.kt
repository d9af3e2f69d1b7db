/*
 * Sets up the app process and closes its activities after a long stay in the background. At
 * startup it registers itself for activity callbacks and process lifecycle events, gives
 * WorkManager the Hilt worker factory, logs the push token and starts open-app ads and billing.
 * Activity callbacks keep `currentActivity` pointing at the latest created or resumed activity. A
 * process stop sets the repository's background flag and schedules a timer, and a process start
 * clears the flag and cancels that timer.
 */
package com.lanlevio.downloader

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.data.account.repository.HomeRepository
import com.lanlevio.downloader.ui.splash.SplashActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.app.common.utils.InAppPurchase
import org.app.core.ads.openads.AdapterOpenAppManager

@HiltAndroidApp
class Application : Hilt_Application(), android.app.Application.ActivityLifecycleCallbacks,
    LifecycleObserver, Configuration.Provider, AdapterOpenAppManager.Callback {
    /**
     * Holds the background flag that both lifecycle handlers write and that the timer task reads
     * when it fires.
     */
    @Inject
    lateinit var appRepository: HomeRepository

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * `timer` and `cleanupTask` are set only between a process stop and the next start.
     */
    private var timer: Timer? = null
    private var cleanupTask: TimerTask? = null

    private var currentActivity: Activity? = null

    /**
     * 5 * 60 * 1000 = 300,000 ms, that is five minutes.
     */
    private val BACKGROUND_TIMER_DELAY_MILLIS: Long = 5 * 60 * 1000

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // Hilt injects `appRepository` and `workerFactory` during this call, so they are used only
        // after it.
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Web debugging is switched on only for a debuggable app. It then follows
        // `BuildConfig.DEBUG`, so a debuggable build with DEBUG false passes false.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        }

        // The token arrives asynchronously. A failed fetch is dropped silently, and only a
        // successful one is logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            Log.i("FCMService", "FCM Token: ${task.result}")
        })

        // Passes this object as the callback, so the manager reads `getOpenAdsId` and reports
        // full-screen ads to the methods below.
        AdapterOpenAppManager.getInstance().registerLifecycle(this, getOpenAdsId(), this)
        AdapterOpenAppManager.getInstance()
            .registerDisableOpenAdsAt(SplashActivity::class.java)
        // Starts billing so owned products (which hide ads) are known from the start.
        InAppPurchase.getInstance(this)
    }

    override fun getOpenAdsId(): String {
        return AdsUnit.SwitchApp.id
    }

    override fun initAds(activity: Activity) {

    }

    /**
     * Show and complete come in pairs, so blur is switched on and then off around each full-screen
     * ad.
     */
    override fun onAdFullScreenShow(activity: Activity) {
        notifyBlurShown()
    }

    override fun onAdFullScreenCompleted(activity: Activity) {
        notifyBlurHide()
    }

    override fun getListTestDeviceId(): List<String> {
        return emptyList()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // The activity the user sees, which the auto-close finishes
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Clears the reference only if it is the same instance, so destroying an older activity keeps
     * the shown one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * Fires when the first activity of the process starts. Errors are caught and printed instead
     * of crashing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.i("Application", "onMoveToForeground() called")
        try {
            appRepository.setBackground(false)

            cancelCleanupTask()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fires after the last activity stops, and unlike the start handler it has no try/catch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStopped() {
        Log.i("Application", "onAppStopped() called")
        appRepository.setBackground(true)

        startCleanupTask()
    }

    // Closes the app's activities if it is still in the background when the delay runs out
    private fun startCleanupTask() {
        // Rechecks the flag when it runs, so a return to the foreground that arrives late still
        // stops the close.
        cleanupTask = object : TimerTask() {
            override fun run() {
                Log.i("Application", "Force quite app: ${appRepository.isBackground()}")
                if (appRepository.isBackground()) {
                    currentActivity?.finishAffinity()
                }
            }
        }

        // Each stop makes a new `Timer`, which runs the task on its own thread after the delay.
        timer = Timer()
        timer?.schedule(cleanupTask, BACKGROUND_TIMER_DELAY_MILLIS)
    }

    /**
     * Cancelling the timer ends its thread. Nulling both fields lets the next stop start fresh.
     */
    private fun cancelCleanupTask() {
        cleanupTask?.cancel()
        cleanupTask = null
        timer?.cancel()
        timer = null
    }
}
