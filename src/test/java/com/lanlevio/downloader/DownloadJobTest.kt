/*
 * Robolectric tests that drive the downloader the way a user would. A link is pasted, an option is
 * tapped in the selection sheet, and the download service fetches files from a local HTTP server
 * started for each test. Each test then checks the stored rows, the file in the public Downloads
 * folder, and the result dialog and notification. It also checks the screens built on those rows:
 * the paste card, the downloads tab, the drawer's All videos screen and the player. Failure cases
 * use their own server or a silent socket on port 18081, and cause network loss through
 * HomeActivity.onNetworkStateChanged.
 */
package com.lanlevio.downloader

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import com.lanlevio.downloader.Jobs.STUB
import com.lanlevio.downloader.Jobs.find
import com.lanlevio.downloader.Jobs.rows
import com.lanlevio.downloader.Jobs.runService
import com.lanlevio.downloader.Jobs.waitUntil
import com.lanlevio.downloader.ScreenSteps.topFragment
import com.lanlevio.downloader.databinding.ItemVideoDownloadBinding
import com.lanlevio.downloader.data.model.FileDownloadState
import com.google.android.material.navigation.NavigationView
import com.lanlevio.downloader.ui.download.BottomSheetViewMore
import com.lanlevio.downloader.ui.download.DeleteVideoDialog
import com.lanlevio.downloader.ui.download.DownloadSelectionBSDF
import com.lanlevio.downloader.ui.download.DownloadedVideoFragment
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.home.HomeViewModel
import com.lanlevio.downloader.ui.link.InsertLinkFragment
import com.lanlevio.downloader.ui.link.dialog.DialogResult
import com.lanlevio.downloader.ui.link.dialog.RESULT
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Issue 7: the picked option is downloaded by the service, shown on the card and in the downloads tab. */
@RunWith(HostRunner::class)
class DownloadJobTest {
    /**
     * Nullable and reassignable because failedDownloadShowsFailedDialogAndRetries swaps in a
     * server over its own mirror. tearDown stops whichever server is current.
     */
    private var server: HttpServer? = null
    private lateinit var host: Host
    private lateinit var home: HomeActivity
    private lateinit var paste: InsertLinkFragment
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test starts with a new server, Host and home screen. The !! fails setup when the
        // home screen holds no InsertLinkFragment.
        server = Jobs.startStub()
        host = Host()
        home = Jobs.home()
        paste = home.find<InsertLinkFragment>()!!
    }

    @After
    fun tearDown() {
        // Stops at once, without waiting for open exchanges.
        server?.stop(0)
    }

    /**
     * The selection sheet is a child of the paste fragment and is null until it has been shown.
     */
    private fun sheet() = paste.childFragmentManager.fragments.filterIsInstance<DownloadSelectionBSDF>().firstOrNull()

    /** Pastes [link], lets [page] report what the page script finds, and taps the sheet's option at [position]. */
    private fun pick(link: String, position: Int = 0, page: ((InsertLinkFragment) -> Unit)? = null) {
        paste.binding.edtLink.setText(link)
        paste.binding.llDownload.performClick()
        Jobs.idle()
        // The WebView's JavaScript interface named mJava is the paste fragment itself. A test can
        // therefore call the same callbacks the page script would.
        page?.invoke(shadowOf(paste.binding.homeWebView).getJavascriptInterface("mJava") as InsertLinkFragment)
        waitUntil(15) { sheet()?.view != null }
        Jobs.idle()
        val list = sheet()!!.binding.rvDownload
        // Robolectric runs no layout pass by itself. Measuring at 1080 wide and up to 1920 tall,
        // then laying out, creates the view holders. Without them,
        // findViewHolderForAdapterPosition returns null and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Jobs.idle()
    }

    /**
     * Null when no dialog has been shown or the latest one is not a DialogResult.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as? DialogResult

    /** The file a started chooser shares. */
    private fun sharedUri(): Uri {
        // The chooser may have been started from the application or from the activity, so both are
        // checked, the application first.
        val chooser = shadowOf(app).nextStartedActivity ?: shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent, and that intent's EXTRA_STREAM is the shared
        // file.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        return send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    }

    /**
     * The FileProvider content Uri under the package's .fileprovider authority, which sharedUri
     * results are compared against.
     */
    private fun contentUri(path: String) = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", File(path))

    private fun tab(index: Int) {
        // Switches tabs through HomeViewModel, then lets the screen settle.
        ViewModelProvider(home)[HomeViewModel::class.java].setTabIndex(index)
        Jobs.idle(1000)
    }

    @Test
    fun pickedOptionIsDownloadedWithCardDialogAndNotification() {
        // Synchronized because the collector appends from an IO thread while the test thread reads
        // the list.
        val states = Collections.synchronizedList(mutableListOf<String>())
        val watch = CoroutineScope(Dispatchers.IO).launch {
            // At STARTED the row's description is recorded as well. The assert below thereby also
            // checks that the row is already DOWNLOADING when STARTED arrives. single() fails if
            // there is more than one row.
            host.service.downloadStateFlow.collect { state ->
                val row = if (state is FileDownloadState.STARTED) ":" + rows(host).single().description else ""
                states += state.javaClass.simpleName + row
            }
        }
        pick("https://www.tiktok.com/@ann/video/7001")
        runService(host) { latestDialog()?.result == RESULT.SUCCESS }
        // Cancelled before the assert, so no later state is added while the list is compared.
        watch.cancel()
        // distinct() folds the repeated progress states. STARTED:DOWNLOADING, several DOWNLOADING
        // entries and SUCCESS give three entries.
        assertEquals(listOf("STARTED:DOWNLOADING", "DOWNLOADING", "SUCCESS"), states.distinct())
        val row = rows(host).single()
        // The finished row shows full progress and "2 KB" as its length, for the 2100-byte file
        // checked below.
        assertEquals(listOf("SUCCESS", 100, "2 KB"), listOf(row.description, row.progress, row.length))
        val file = File(row.path)
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader"), file.parentFile)
        assertEquals(2100L, file.length())
        assertEquals(100, paste.binding.progress.progress)
        val nm = app.getSystemService(NotificationManager::class.java)
        // The notification is posted under the row's idVideo and can arrive after the dialog, so
        // the test waits for it.
        waitUntil { shadowOf(nm).getNotification(row.idVideo) != null }
        val result = shadowOf(nm).getNotification(row.idVideo)
        assertEquals(app.getString(R.string.txt_des_success), result.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(1, result.number) // finished videos, this one counted
        // The last saved intent of the notification's PendingIntent is the one a tap launches.
        // Here it must open the player on this row.
        val tap = shadowOf(result.contentIntent).savedIntents.last()
        assertEquals(listOf(VideoPlayActivity::class.java.name, row.idVideo),
            listOf(tap.component!!.className, tap.getIntExtra(VideoPlayActivity.KEY_FILE_ID, -1)))
        // The result dialog is dismissed before the card's share button is looked up and clicked.
        latestDialog()!!.dismiss()
        // the card's share button
        all(paste.binding.downloadingVideoCard).first { (it as? TextView)?.text == app.getString(R.string.share) }.performClick()
        Jobs.idle()
        assertEquals(contentUri(row.path), sharedUri())
    }

    /**
     * Returns the view and every descendant, depth first, with each parent before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The row views [screen]'s list draws, once it draws [count] of them. */
    private fun drawnRows(screen: DownloadedVideoFragment, count: Int): List<ItemVideoDownloadBinding> {
        // Waits until the list has exactly count children. The !! fails for any child that was not
        // built through data binding.
        val list = screen.binding.recyclerVideos
        waitUntil { list.childCount == count }
        return (0 until count).map { DataBindingUtil.getBinding<ItemVideoDownloadBinding>(list.getChildAt(it))!! }
    }

    @Test
    fun downloadsTabAndAllVideosDrawRowsThatPlayShareCopyAndDelete() {
        // The same link, picked with option 0 and then option 1, gives two rows whose files are
        // 2100 and 1500 bytes; setOf ignores their order.
        pick("https://www.tiktok.com/@ann/video/7001", 0)
        pick("https://www.tiktok.com/@ann/video/7001", 1)
        runService(host) { rows(host).size == 2 && rows(host).all { it.description == "SUCCESS" } }
        assertEquals(setOf(2100L, 1500L), rows(host).map { File(it.path).length() }.toSet())
        // each result notification opens its own video
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { rows(host).all { nm.getNotification(it.idVideo) != null } }
        // Both lists follow the row order, so each notification must carry its own row's id.
        assertEquals(rows(host).map { it.idVideo }, rows(host).map {
            shadowOf(nm.getNotification(it.idVideo).contentIntent).savedIntents.last().getIntExtra(VideoPlayActivity.KEY_FILE_ID, -1)
        })
        tab(2)
        val downloads = home.find<DownloadedVideoFragment>()!!
        val (first, second) = drawnRows(downloads, 2)
        val item = first.videoResponse!!
        // leaving the app and coming back keeps one observer of the list
        val observers = (downloads.lifecycle as LifecycleRegistry).observerCount
        repeat(3) { Jobs.homeController.pause().resume() }
        assertEquals(observers, (downloads.lifecycle as LifecycleRegistry).observerCount)

        // Tapping the row starts VideoPlayActivity, which the test builds from the intent the home
        // screen started.
        first.root.performClick()
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val play = player.get()
        // Opening a video marks its row SEEN.
        waitUntil { rows(host).first { it.idVideo == item.idVideo }.description == "SEEN" }
        Jobs.idle()
        assertEquals(Uri.fromFile(File(item.path!!)).toString(), shadowOf(play.binding.videoView).videoURIString)
        // a rotation goes on from where the video was
        play.binding.videoView.seekTo(1200)
        assertEquals(1200, player.recreate().get().binding.videoView.currentPosition)

        second.shareBtn.performClick()
        assertEquals(contentUri(second.videoResponse!!.path!!), sharedUri())

        // The row's more button opens BottomSheetViewMore, and its copy item puts the row's link
        // on the clipboard.
        first.imageViewDownload.performClick()
        Jobs.idle()
        downloads.childFragmentManager.fragments.filterIsInstance<BottomSheetViewMore>().single().binding.tvCopyLink.performClick()
        assertEquals(item.link, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        // All videos from the drawer (past the rating sheet a download opens) draws the same rows;
        // its row's Delete removes the file and the row
        (home.topFragment as? DialogFragment)?.dismiss(); Jobs.idle()
        // Runs the drawer's All videos item directly, without opening the drawer.
        home.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.navAllVideo, 0)
        Jobs.idle(1000)
        val allVideos = home.topFragment as DownloadedVideoFragment
        // Found by idVideo rather than by position, so this screen's row order does not matter.
        val row = drawnRows(allVideos, 2).first { it.videoResponse!!.idVideo == item.idVideo }
        // The Delete text is searched for inside the row's textViewSizeApp subtree.
        all(row.textViewSizeApp).first { (it as? TextView)?.text == app.getString(R.string.lay_delete) }.performClick()
        Jobs.idle()
        allVideos.childFragmentManager.fragments.filterIsInstance<DeleteVideoDialog>().single().binding.btnConfirm.performClick()
        // Once the row is gone, its file must be gone too.
        waitUntil { rows(host).size == 1 }
        assertFalse(File(item.path!!).exists())
        // a rotation with the row's sheet and delete dialog open rebuilds the screen; both close
        val rest = drawnRows(allVideos, 1).single()
        // The remaining row's sheet, then its delete dialog, are opened before the activity is
        // recreated.
        rest.imageViewDownload.performClick()
        all(rest.textViewSizeApp).first { (it as? TextView)?.text == app.getString(R.string.lay_delete) }.performClick()
        Jobs.idle()
        val rotated = Jobs.homeController.recreate().get().topFragment as DownloadedVideoFragment
        Jobs.idle()
        // After recreation the screen holds no child fragments, so neither the sheet nor the
        // dialog came back.
        assertEquals(emptyList<Any>(), rotated.childFragmentManager.fragments)
        drawnRows(rotated, 1)
    }

    @Test
    fun failedDownloadShowsFailedDialogAndRetries() {
        // a mirror of its own, so that the missing file can be added before the retry
        server!!.stop(0)
        // Only the post page is copied into the mirror, so the download fails until gone.mp4 is
        // added.
        val mirror = Files.createTempDirectory("mirror")
        val post = mirror.resolve("tiktok.com/@ann/video/7010")
        Files.createDirectories(post)
        Files.copy(Path.of("src/test/resources/mirror/tiktok.com/@ann/video/7010/index.html"), post.resolve("index.html"))
        // Assigned to server so that tearDown stops this server.
        server = Jobs.startStub(mirror)

        pick("https://www.tiktok.com/@ann/video/7010")
        // Waits for both the FAIL row and the FAILED dialog.
        runService(host) { rows(host).singleOrNull()?.description == "FAIL" && latestDialog()?.result == RESULT.FAILED }

        // clip.mp4 is copied in as gone.mp4, and the retried download then gets its 2100 bytes.
        Files.copy(Path.of("src/test/resources/mirror/cdn.example/clip.mp4"), post.resolve("gone.mp4"))
        tab(2)
        drawnRows(home.find<DownloadedVideoFragment>()!!, 1).single().retryBtn.performClick()
        runService(host) { rows(host).singleOrNull()?.description == "SUCCESS" }
        assertEquals(2100L, File(rows(host).single().path).length())
    }

    /** A video whose audio comes apart and does not merge is kept alone: its row is SUCCESS and plays it. */
    @Test
    fun failedMergeKeepsTheVideo() {
        pick("https://www.instagram.com/p/Cq2/") { page ->
            // what js/ig_dom_parsing.js reports for the mirror's page
            page.onVideoClicked("video/mp4", "hd", "720p", STUB + "clip.mp4")
            page.onVideoClicked("audio/mp4", "audio", "", STUB + "clip_sd.mp4")
            page.onComplete(STUB + "cover.png")
        }
        runService(host) { rows(host).singleOrNull()?.description == "SUCCESS" }
        val row = rows(host).single()
        // 2100 bytes is the size of clip.mp4 alone, so the row holds the video part without the
        // audio.
        assertEquals(2100L, File(row.path).length())
        // the player plays the video (its cached parts play together)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val play = Robolectric.buildActivity(VideoPlayActivity::class.java,
            Intent(app, VideoPlayActivity::class.java).putExtra(VideoPlayActivity.KEY_FILE_ID, row.idVideo)).setup().get()
        waitUntil { shadowOf(play.binding.videoView).videoURIString != null }
        // The played Uri may point at a different file, so the test compares file contents rather
        // than paths.
        assertArrayEquals(File(row.path).readBytes(), File(Uri.parse(shadowOf(play.binding.videoView).videoURIString).path!!).readBytes())
    }

    /**
     * The download is first held on a socket that never answers, then failed by network loss, then
     * retried against a real server on the same port.
     */
    @Test
    fun networkLossCancelsRunningDownloadsThatRetryThen() {
        // a file server that accepts and never answers: the download keeps running
        ServerSocket(18081, 1, java.net.InetAddress.getByName("127.0.0.1")).use { silent ->
            pick("https://www.tiktok.com/@ann/video/7011")
            // Port 18081 is held by the silent socket opened above, so the transfer stays in
            // DOWNLOADING.
            runService(host) { rows(host).singleOrNull()?.description == "DOWNLOADING" }
            Jobs.idle(500)
            home.onNetworkStateChanged(false)
            // Going offline turns the running download into FAIL, and it must still be FAIL after
            // the next wait.
            runService(host) { rows(host).single().description == "FAIL" }
            Jobs.idle(500)
            assertEquals("FAIL", rows(host).single().description)
        }
        Thread.sleep(1000) // the cancelled request ends on the closed socket
        // back online, Retry on the FAIL row downloads the file
        val clip = Files.readAllBytes(Path.of("src/test/resources/mirror/cdn.example/clip.mp4"))
        // Binding 18081 again needs the silent socket closed first, which use did when its block
        // ended.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 18081), 0).apply {
            // Answers /long.mp4 with the whole clip and its exact length.
            createContext("/long.mp4") { it.sendResponseHeaders(200, clip.size.toLong()); it.responseBody.use { body -> body.write(clip) } }
            start()
        }
        try {
            // The app goes back online first, then Retry is tapped from the downloads tab.
            home.onNetworkStateChanged(true)
            tab(2)
            drawnRows(home.find<DownloadedVideoFragment>()!!, 1).single().retryBtn.performClick()
            runService(host) { rows(host).single().description == "SUCCESS" }
            assertEquals(2100L, File(rows(host).single().path).length())
        } finally {
            files.stop(0)
        }
    }

    /** A later download runs in the foreground again; network loss ends its transfer, so its file gets no more bytes. */
    @Test
    fun laterDownloadRunsInTheForegroundAndNetworkLossEndsItsTransfer() {
        pick("https://www.tiktok.com/@ann/video/7001")
        runService(host) { rows(host).singleOrNull()?.description == "SUCCESS" }
        val first = rows(host).single().idVideo
        // a file server that sends 1000 bytes, then the rest in small pieces once let go
        val clip = Files.readAllBytes(Path.of("src/test/resources/mirror/cdn.example/clip.mp4"))
        // Holds the server after its first 1000 bytes until the test releases it.
        val go = CountDownLatch(1)
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 18081), 0).apply {
            createContext("/long.mp4") { ex ->
                ex.sendResponseHeaders(200, clip.size.toLong())
                ex.responseBody.use { body ->
                    body.write(clip, 0, 1000); body.flush(); go.await()
                    // For the 2100-byte clip, the rest goes out in 11 writes of 100 bytes,
                    // starting at 1000, 1100 and so on up to 2000. The 50 ms sleeps between writes
                    // add up to about 550 ms.
                    for (at in 1000 until clip.size step 100) { body.write(clip, at, 100); body.flush(); Thread.sleep(50) }
                }
            }
            start()
        }
        try {
            pick("https://www.tiktok.com/@ann/video/7011")
            // The second download's row, told apart from the first by idVideo.
            fun second() = rows(host).single { it.idVideo != first }
            // The file stops at exactly 1000 bytes while the latch holds the server.
            runService(host) { rows(host).size == 2 && File(second().path).length() == 1000L }
            // The service must still be in the foreground during this second download.
            assertFalse(shadowOf(host.service).isForegroundStopped)
            home.onNetworkStateChanged(false)
            runService(host) { second().description == "FAIL" }
            // Releases the server. The 1500 ms wait is longer than the rest of the clip needs, so
            // a file still below the clip's size shows the transfer did not finish.
            go.countDown()
            Thread.sleep(1500)
            assertTrue(File(second().path).length() < clip.size)
        } finally {
            // Counted down again so the server thread is not left waiting when an assertion failed
            // before the first countDown. An extra countDown changes nothing.
            go.countDown()
            files.stop(0)
        }
    }
}
