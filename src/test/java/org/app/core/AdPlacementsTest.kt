/*
 * Three Robolectric tests drive the real splash, intro, home and link screens and check where they
 * end up when no ad shows: hidden ad containers, the next screen, a started download. Each test
 * first builds a Host so the app's binding to the download service succeeds. Robolectric only
 * records started activities, so next() runs the main looper for a span of simulated time and pops
 * the recorded intent, which the test then builds into the next activity itself. The download test
 * also runs a stub HTTP server on port 18080 and polls in real time while the link lookup runs off
 * the main thread.
 */
package org.app.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.downloader.Application
import com.lanlevio.downloader.Host
import com.lanlevio.downloader.HostRunner
import com.lanlevio.downloader.R
import com.lanlevio.downloader.service.DownloadForegroundService
import com.lanlevio.downloader.ui.download.DownloadSelectionBSDF
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.intro.IntroActivity
import com.lanlevio.downloader.ui.link.InsertLinkFragment
import com.lanlevio.downloader.ui.link.dialog.DialogExitApp
import com.lanlevio.downloader.ui.splash.SplashActivity
import java.nio.file.Files
import java.time.Duration
import kotlin.io.path.writeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** With no ad ever loading, each placement of the real screens takes its no-ad path. */
@RunWith(HostRunner::class)
class AdPlacementsTest {
    /**
     * Every idle and idleFor call below runs the tasks queued on the main looper and, for idleFor,
     * moves its simulated clock forward.
     */
    private val main = shadowOf(Looper.getMainLooper())
    private val app get() = RuntimeEnvironment.getApplication() as Application

    /**
     * Returns the first activity intent recorded after the wait; when none was started the null
     * reaches a non-null return type and the test fails right there.
     */
    private fun next(from: Activity, within: Duration): Intent {
        main.idleFor(within)
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun laterLaunchGoesHomeWithAdsHiddenAndExitSheetCloses() {
        // Built only for its side effect of registering the download service's binder with the
        // shadow application.
        Host()
        // With the flag cleared, the splash routes to Home; the first-launch test leaves it set
        // and expects Intro instead.
        app.appRepository.setFirstLaunch(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the splash ad fails at once, long before its 15 s timeout
        val intent = next(splash, Duration.ofSeconds(1))
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        // The recorded intent is passed on so Home sees the same extras the splash sent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Two simulated seconds let Home's big-ad attempt fail before its container is checked.
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeBigAds)!!.visibility)

        home.onBackPressedDispatcher.onBackPressed()
        main.idleFor(Duration.ofSeconds(1))
        // The exit sheet is added to the nav host's child manager, not the activity's, and
        // single() fails on zero or several.
        val exit = (home as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
            .fragments.filterIsInstance<DialogExitApp>().single()
        // The sheet's views live in its dialog window, so they are looked up there rather than in
        // the activity.
        val sheet = exit.requireDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.adsContainer)!!.visibility)
        sheet.findViewById<View>(R.id.confirmBtn)!!.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun pickedQualityDownloadsAfterTheInterstitial() {
        // The stub serves files by host and path, so this page answers the TikTok URL typed below;
        // its one video gives the picker a first row.
        val mirror = Files.createTempDirectory("mirror")
        Files.createDirectories(mirror.resolve("tiktok.com/@tc/video/1")).resolve("index.html")
            .writeText("""<title>clip</title><video src="hd.mp4" data-quality="hd" data-label="720p"></video>""")
        val server = StubServer.start(18080, mirror, mirror.resolve("apps.json"))
        try {
            Host()
            app.appRepository.setFirstLaunch(false)
            shadowOf(app).grantPermissions(*PERMISSIONS)
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            main.idleFor(Duration.ofSeconds(1))
            // The link fragment sits inside the nav host, so find searches nested managers.
            val links = find(home.supportFragmentManager) as InsertLinkFragment
            links.binding.edtLink.setText("https://www.tiktok.com/@tc/video/1")
            links.binding.llDownload.performClick()
            var sheet: DownloadSelectionBSDF? = null
            // Link parsing runs on real threads, so the loop sleeps in real time and idles the
            // looper each round; after 10 s a null sheet fails at the !! below.
            val deadline = System.currentTimeMillis() + 10_000
            while (sheet?.dialog?.isShowing != true && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                main.idle()
                sheet = links.dialogOption
            }
            val list = sheet!!.requireDialog().findViewById<RecyclerView>(R.id.rv_download)!!
            // Drains start intents queued before the click, so the one read afterwards is the
            // click's own.
            while (shadowOf(app).nextStartedService != null) Unit
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            main.idleFor(Duration.ofSeconds(2))
            // no interstitial can show, so its error path goes straight on to the download
            val start = shadowOf(app).nextStartedService!!
            assertEquals(DownloadForegroundService::class.java.name, start.component?.className)
            assertEquals("action_start_download_service", start.action)
            assertTrue(start.getStringExtra("key_download_url")!!.endsWith("/hd.mp4"))
        } finally {
            // Stopped in finally so port 18080 is free for the next test even when an assertion
            // fails.
            server.stop(0)
        }
    }

    @Test
    fun firstLaunchOpensIntroWithItsNativeHidden() {
        Host()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Eight simulated seconds cover the splash's wait on a new install, where the first-launch
        // flag is still set.
        val intent = next(splash, Duration.ofSeconds(8))
        assertEquals(IntroActivity::class.java.name, intent.component?.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, intro.findViewById<View>(R.id.languageBigAds)!!.visibility)
    }

    /**
     * Depth first: each fragment is returned if it is the link fragment, otherwise its children
     * are searched; null when none is found.
     */
    private fun find(fm: FragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { if (it is InsertLinkFragment) it else find(it.childFragmentManager) }

    private companion object {
        val PERMISSIONS = arrayOf(android.Manifest.permission.READ_MEDIA_AUDIO,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
    }
}
