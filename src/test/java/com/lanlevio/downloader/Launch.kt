package com.lanlevio.downloader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.lanlevio.downloader.ui.splash.SplashActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of starting the app (README's start command): launches the launcher activity
 * on a new install through the real Application, manifest, resources and Hilt component, follows
 * each activity the app starts, and prints every screen it reaches. Then it launches again the
 * way a returning user does (first-launch flag cleared). Not part of the test run.
 */
@RunWith(HostRunner::class)
class Launch {

    @Test
    fun launch() {
        Host()
        println("== first launch of ${RuntimeEnvironment.getApplication().packageName}")
        follow(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as Application
        app.appRepository.setFirstLaunch(false)
        println("== later launch")
        follow(SplashActivity::class.java)
    }

    /** Starts [start], then each activity the app starts in turn; returns the last one. */
    fun follow(start: Class<out Activity>, steps: Int = 4): Activity {
        var activity: Activity = Robolectric.buildActivity(start).setup().get()
        show(activity)
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            val next: Intent = shadowOf(activity).peekNextStartedActivity() ?: return activity
            shadowOf(activity).nextStartedActivity
            val component = next.component ?: return activity.also { println("intent: $next") }
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            show(activity)
        }
        return activity
    }

    fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val shown = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { visible(it) }.orEmpty()
        println("screen: ${activity.javaClass.simpleName}" +
            if (shown.isEmpty()) "" else " > " + shown.joinToString(" > "))
    }

    private fun visible(f: Fragment): List<String> {
        if (!f.isVisible) return emptyList()
        val name = if (f.javaClass.simpleName == "NavHostFragment") emptyList() else listOf(f.javaClass.simpleName)
        return name + f.childFragmentManager.fragments.flatMap { visible(it) }
    }
}
