/*
 * Visits every screen the app can show and checks that each was built through Hilt. Each screen's
 * superclass must be the generated Hilt_ base with injected set, its default ViewModel factory
 * must be Hilt's, and its root view must carry a data binding. Screens are reached by starting the
 * plain activities, paging through Intro and Home, navigating to each destination of Home's graph,
 * and adding the exit fragment and the download sheet by hand. Two sorted sets collect the checked
 * screen names and the app's ViewModel class names, and the test compares them with fixed
 * expectations at the end.
 */
package com.lanlevio.downloader

import com.lanlevio.downloader.ScreenSteps.idle
import com.lanlevio.downloader.ScreenSteps.startHome
import com.lanlevio.downloader.ScreenSteps.navController
import com.lanlevio.downloader.ScreenSteps.topFragment
import com.lanlevio.downloader.ScreenSteps.allFragments
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.lanlevio.downloader.ui.appupdate.ForceUpdateActivity
import com.lanlevio.downloader.ui.download.DownloadSelectionBSDF
import com.lanlevio.downloader.ui.exitapp.ExitAppFragment
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.intro.IntroActivity
import com.lanlevio.downloader.ui.splash.SplashActivity
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class ScreensTest {
    /**
     * Sorted sets skip repeats, and they make the final ViewModel list come out in name order.
     */
    private val checked = sortedSetOf<String>()
    private val viewModels = sortedSetOf<String>()

    /** The screen was injected by its Hilt_ base, hands out Hilt's ViewModel factory and shows its layout's binding. */
    private fun check(screen: Any) {
        val name = screen.javaClass.simpleName
        // A screen met again on a later pass is checked only once, keyed by its simple name.
        if (!checked.add(name)) return
        val base = screen.javaClass.superclass
        assertEquals("Hilt_$name", base.simpleName)
        // Reads the private injected flag on the Hilt_ base. The screen's simple name serves as
        // the failure message.
        assertTrue(name, base.getDeclaredField("injected").apply { isAccessible = true }.getBoolean(screen))
        assertTrue(name, (screen as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory is HiltViewModelFactory)
        // Fragments use their view, or the dialog window's decor view when they have none.
        // Activities use the first child of the content frame.
        val root: View = when (screen) {
            is Fragment -> screen.view ?: (screen as DialogFragment).dialog!!.window!!.decorView
            else -> ((screen as Activity).findViewById<ViewGroup>(android.R.id.content)!!).getChildAt(0)
        }
        // If the root is a ViewGroup with no binding of its own and with children, its first child
        // is searched instead. This covers a wrapper view placed around the bound layout.
        assertNotNull(name, DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(root.let {
            if (it is ViewGroup && DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) == null && it.childCount > 0) it.getChildAt(0) else it }))
        val store = (screen as ViewModelStoreOwner).viewModelStore
        // Records only ViewModel classes under com.lanlevio held in this screen's store, so
        // library ViewModels do not count.
        store.keys().map { store[it]!!.javaClass }.filter { it.name.startsWith("com.lanlevio") }.forEach { viewModels += it.simpleName }
    }

    /**
     * Idles first so that pending fragment transactions and newly selected pager pages are
     * attached before the checks run.
     */
    private fun checkAll(activity: FragmentActivity) {
        idle()
        check(activity)
        // Only fragments from the app's own package are checked, so host fragments such as
        // NavHostFragment are skipped.
        activity.allFragments().filter { it.javaClass.name.startsWith("com.lanlevio") }.forEach { check(it) }
    }

    @Test
    fun everyScreenIsBuiltThroughTheAppsComponent() {
        Host()
        val app = RuntimeEnvironment.getApplication() as Application
        assertNotNull(app.appRepository)
        assertNotNull(app.workerFactory)
        // These three activities are built directly, with no intent.
        listOf(SplashActivity::class.java, VideoPlayActivity::class.java, ForceUpdateActivity::class.java).forEach {
            checkAll(Robolectric.buildActivity(it).setup().get())
        }

        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        checkAll(intro)
        intro.navController.navigate(R.id.introPagerFragment)
        idle()
        // Selects introPager pages 0 to 3 in turn so that each page's fragment is created and
        // checked.
        for (page in 0..3) {
            intro.findViewById<ViewPager2>(R.id.introPager)!!.currentItem = page
            checkAll(intro)
        }

        val home = startHome()
        for (tab in 0..2) {
            home.findViewById<ViewPager2>(R.id.homePager)!!.currentItem = tab
            checkAll(home)
        }
        val nav = home.navController
        // Opens every destination except navDrawerHome with the same source and type arguments.
        // Any dialog on top is dismissed first, then the stack is popped back to navDrawerHome so
        // the next destination starts from Home.
        nav.graph.filter { it.id != R.id.navDrawerHome }.forEach { destination ->
            nav.navigate(destination.id, bundleOf("source" to "navigation", "type" to "facebook"))
            checkAll(home)
            (home.topFragment as? DialogFragment)?.dismiss()
            nav.popBackStack(R.id.navDrawerHome, false)
            idle()
        }
        // The exit fragment and the download sheet are not reached by navigation, so they are
        // added by hand. commitNow attaches the fragment at once.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, ExitAppFragment()).commitNow()
        DownloadSelectionBSDF(emptyList()).show(home.supportFragmentManager)
        checkAll(home)

        // Expects five activities (Splash, VideoPlay, ForceUpdate, Intro, Home) and sixteen
        // fragments, counted by distinct simple names.
        assertEquals(5 + 16, checked.size)
        assertEquals(listOf("Browser", "DownloadedVideo", "ExitApp", "Home", "InsertLink", "Language",
            "MoreApp", "Policy", "Purchase", "Splash", "VideoPlay").map { it + "ViewModel" }, viewModels.toList())
    }
}
