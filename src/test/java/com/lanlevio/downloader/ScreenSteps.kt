package com.lanlevio.downloader

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanlevio.downloader.ui.home.HomeActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps the screen tests share: idling the main looper, waiting on IO, reaching Home's screens. */
object ScreenSteps {
    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles and polls [done] for up to 10 s of real time (IO coroutines run on real threads). */
    fun waitUntil(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    fun startHome(intent: Intent? = null): HomeActivity {
        Host()
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }
    }

    val FragmentActivity.navController: NavController
        get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    /** The fragment (or dialog) the nav host shows on top. */
    val FragmentActivity.topFragment: Fragment
        get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.last()

    /** Every fragment added under the activity, nested ones included. */
    fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * Robolectric keeps one ProcessLifecycleOwner for every test of a sandbox, attached to the first
     * test's Application: attach it to this test's Application with no activity started, as a new
     * process starts.
     */
    fun freshProcessLifecycle(app: android.app.Application) {
        val owner = androidx.lifecycle.ProcessLifecycleOwner.get()
        for (field in owner.javaClass.declaredFields) {
            field.isAccessible = true
            when (field.name) {
                "startedCounter", "resumedCounter" -> field.setInt(owner, 0)
                "pauseSent", "stopSent" -> field.setBoolean(owner, true)
            }
        }
        owner.javaClass.declaredMethods.first { it.name.startsWith("attach") }.invoke(owner, app)
    }
}
