/*
 * Follows two app-wide flows under Robolectric. The first runs a first launch from Splash through
 * the language picker and the intro pages to Home. It then launches again and checks that Home
 * opens directly, in the picked language. The second drives Home's lifecycle to check the
 * Application's background cleanup task. The task must be scheduled about five minutes out when
 * the app goes to the background and dropped when the app returns. When it runs, it must finish
 * the screen left on top, and that screen must not be held afterwards.
 */
package com.lanlevio.downloader

import com.lanlevio.downloader.ScreenSteps.idle
import com.lanlevio.downloader.ScreenSteps.topFragment
import com.lanlevio.downloader.ScreenSteps.allFragments
import com.lanlevio.downloader.ScreenSteps.freshProcessLifecycle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanlevio.downloader.databinding.ItemLanguageBinding
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.intro.IntroActivity
import com.lanlevio.downloader.ui.intro.intro.IntroFragment
import com.lanlevio.downloader.ui.intro.intro.IntroTwitterFragment
import com.lanlevio.downloader.ui.intro.language.LanguageFragment
import com.lanlevio.downloader.ui.splash.SplashActivity
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity
import java.util.TimerTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class StartJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    /** Splash → language (pick, Next) → four intro pages → no-ad guide → Home; the next start goes to Home in the picked language. */
    @Test
    fun firstLaunchReachesHomeOnceAndKeepsTheLanguage() {
        Host()
        // The first launch must land on IntroActivity with the language list on top.
        val intro = Launch().follow(SplashActivity::class.java, steps = 1) as IntroActivity
        assertTrue(intro.topFragment is LanguageFragment)
        val rows = intro.findViewById<RecyclerView>(R.id.languageRv)!!
        val row = rows.getChildAt(1)
        // Reads the row's bound language model before the click, so its value can be compared
        // after Next.
        val picked = DataBindingUtil.getBinding<ItemLanguageBinding>(row)!!.data!!
        row.performClick()
        intro.findViewById<View>(R.id.nextBtn)!!.performClick(); idle()
        // After Next, the repository must hold the picked language.
        assertEquals(picked.value, app.appRepository.getUserLanguage()?.value)

        val pager = intro.findViewById<ViewPager2>(R.id.introPager)!!
        val pages = (0..3).map { page ->
            assertEquals(page, pager.currentItem)
            // Only a resumed intro fragment counts as the page on screen. Its class name is
            // recorded for the order check below.
            val shown = intro.allFragments().last { it.isResumed && (it is IntroFragment || it is IntroTwitterFragment) }
            // Next is found through the pager's root view and clicked once per page. idle(2) lets
            // the page change settle before the next round.
            intro.findViewById<View>(R.id.introPager)!!.rootView.findViewById<View>(R.id.nextBtn)!!.performClick()
            idle(2)
            shown.javaClass.simpleName
        }
        assertEquals(listOf("IntroFragment", "IntroFragment", "IntroFragment", "IntroTwitterFragment"), pages)
        // Five seconds of idle let the no-ad guide that follows the last page pass before Home is
        // started.
        idle(5)
        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
        assertFalse(app.appRepository.isFirstLaunch())

        val home = Launch().follow(SplashActivity::class.java, steps = 1)
        assertTrue(home is HomeActivity)
        // The second launch must apply the saved language to Home's configuration.
        assertEquals(picked.value, home.resources.configuration.locales[0].language)
    }

    /** Five minutes in the background close the screen the user left; coming back first cancels that. */
    @Test
    fun backgroundCleanupClosesTheAppUnlessItComesBack() {
        // Reattaches Robolectric's shared ProcessLifecycleOwner to this test's Application first,
        // so that background and foreground events reach it.
        freshProcessLifecycle(app)
        Host()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // cleanupTask is the Application's private pending task. It is read by reflection after
        // each lifecycle step.
        val field = Application::class.java.getDeclaredField("cleanupTask").apply { isAccessible = true }
        controller.pause().stop(); idle(2)
        val first = field.get(app) as TimerTask
        // The task must fall due 5 × 60 × 1000 = 300000 ms from now. The 5000 ms margin absorbs
        // the idle time and the test's own run time.
        assertTrue(Math.abs(5 * 60 * 1000L - (first.scheduledExecutionTime() - java.time.Instant.now().toEpochMilli())) < 5000)
        controller.restart().resume(); idle(2)
        // Returning to the foreground clears the field. cancel() then returning false shows the
        // task can no longer run as scheduled.
        assertNull(field.get(app))
        assertFalse(first.cancel())
        // Running the dropped task by hand must not finish Home.
        first.run()
        assertFalse(controller.get().isFinishing)

        // a video opened from Home and closed again: the auto-close finishes Home, the screen left
        controller.pause()
        // Starts VideoPlay over Home and then closes it. The lifecycle calls are ordered as a real
        // transition would be, so Home is the resumed screen again before it goes to the
        // background.
        val play = Robolectric.buildActivity(VideoPlayActivity::class.java).setup()
        controller.stop()
        play.pause(); controller.restart().resume(); play.stop().destroy()
        controller.pause().stop(); idle(2)
        val second = field.get(app) as TimerTask
        // The second task is run by hand and then cancelled, so its Timer does not run it a second
        // time.
        second.run()
        second.cancel()
        assertTrue(controller.get().isFinishing)
        // the closed screen is not held on to
        controller.destroy()
        // After destroy, the Application's currentActivity field must be null.
        assertNull(Application::class.java.getDeclaredField("currentActivity").apply { isAccessible = true }.get(app))
    }
}
