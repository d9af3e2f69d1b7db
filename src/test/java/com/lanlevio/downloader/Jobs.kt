package com.lanlevio.downloader

import android.Manifest
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanlevio.downloader.ui.home.HomeActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer

/** What the job tests share: the stub server on the test mirror, the home screen, waiting. */
object Jobs {
    const val STUB = "http://127.0.0.1:18080/mirror/cdn.example/"

    fun startStub(mirror: Path = Path.of("src/test/resources/mirror")): HttpServer =
        StubServer.start(18080, mirror, Path.of("none"))

    fun rows(host: Host) = runBlocking { host.service.videoDao.getAllVideo() }

    /** Hands the app's start intents to the download service until [done] holds. */
    fun runService(host: Host, seconds: Int = 15, done: () -> Boolean) = waitUntil(seconds) { host.deliverStarts(); done() }

    /** Drives the lifecycle of the last [home] screen (pause, resume, rotation). */
    lateinit var homeController: ActivityController<HomeActivity>

    /** The home screen of a returning user, with the media permissions granted. */
    fun home(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        (app as Application).appRepository.setFirstLaunch(false)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.POST_NOTIFICATIONS)
        // one shared storage as on a device (Robolectric puts the Download folder outside it)
        val storage = File(app.filesDir.parentFile, "storage").toPath()
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        // FileProvider keeps the roots of the first test's storage folders in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = homeController.get()
        idle(1000)
        return activity
    }

    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until [done] holds, for at most [seconds] seconds of real time. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    inline fun <reified T : Fragment> FragmentActivity.find(): T? = all(supportFragmentManager.fragments)
        .filterIsInstance<T>().firstOrNull()

    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
