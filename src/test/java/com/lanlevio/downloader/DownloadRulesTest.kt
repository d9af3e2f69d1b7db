/*
 * Checks how download state updates are written to video rows and to the repository's in-memory
 * view of the current download, which rows the downloaded list shows and in what order, and how
 * byte counts become readable sizes. The first test follows the app's own path: insert a row, put
 * its id on the model, pass each FileDownloadState to handleStateUpdate, then read the row and the
 * repository's lookups back. The list test writes rows straight into the service's DAO and reads
 * what the paged adapter shows.
 */
package com.lanlevio.downloader

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lanlevio.downloader.Jobs.find
import com.lanlevio.downloader.Jobs.waitUntil
import com.lanlevio.downloader.data.general.remote.CrawlFDownDataSource
import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource
import com.lanlevio.downloader.data.link.repository.InsertLinkRepositoryImpl
import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.ui.download.CommonUtil
import com.lanlevio.downloader.ui.download.DownloadedVideoFragment
import com.lanlevio.downloader.ui.home.HomeViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Issue 7: the rules the download jobs rest on. */
@RunWith(HostRunner::class)
class DownloadRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun stateUpdatesTrackRowsAndTheLatestDownload() = runBlocking {
        val dao = Host().service.videoDao
        // The DAO comes from the service that Host creates, so the rows this test reads back are
        // the ones the repository updates.
        val repo = InsertLinkRepositoryImpl(app, ManagerRemoteDataSource(), CrawlFDownDataSource(OkHttpClient(), Gson()), dao)
        val a = DownloadingFileModel("a.mp4", "", "https://cdn.example/a.mp4")
        // The inserted row's id is kept on the model, and every check below reads that same row
        // back by it.
        a.dbId = dao.insertEntity(a.toVideo()).toInt()
        repo.handleStateUpdate(FileDownloadState.STARTED(a))
        assertEquals(a, repo.getDownloadingBy(a.link))
        repo.handleStateUpdate(FileDownloadState.DOWNLOADING(a.copy(progress = 40, size = "2 KB")))
        assertEquals(listOf("DOWNLOADING", 40, "2 KB"), dao.getById(a.dbId!!).let { listOf(it.description, it.progress, it.length) })
        // An empty size does not replace the last known one: the latest download still reports 2
        // KB at 60 percent.
        repo.handleStateUpdate(FileDownloadState.DOWNLOADING(a.copy(progress = 60, size = "")))
        assertEquals(listOf(60, "2 KB"), repo.getLatestDownloading()!!.let { listOf(it.progress, it.size) })
        // After SUCCESS the model stays the latest download, with progress 100 and the old size,
        // but its link no longer finds it.
        repo.handleStateUpdate(FileDownloadState.SUCCESS(a.copy(progress = 100, size = "")))
        assertEquals(listOf(100, "2 KB"), repo.getLatestDownloading()!!.let { listOf(it.progress, it.size) })
        assertEquals(listOf("SUCCESS", 100), dao.getById(a.dbId!!).let { listOf(it.description, it.progress) })
        assertNull(repo.getDownloadingBy(a.link))

        val b = DownloadingFileModel("b.mp4", "", "https://cdn.example/b.mp4")
        b.dbId = dao.insertEntity(b.toVideo()).toInt()
        repo.handleStateUpdate(FileDownloadState.STARTED(b))
        repo.handleStateUpdate(FileDownloadState.DOWNLOADING(b.copy(progress = 30, size = "5 KB")))
        // FAILED leaves the row at FAIL with progress 0 and an empty length, not the 5 KB reported
        // while it ran. b stays the latest download even though its link no longer finds it.
        repo.handleStateUpdate(FileDownloadState.FAILED(b.copy(progress = 0)))
        assertEquals(listOf("FAIL", 0, ""), dao.getById(b.dbId!!).let { listOf(it.description, it.progress, it.length) })
        assertNull(repo.getDownloadingBy(b.link))
        assertEquals(b.dbId, repo.getLatestDownloading()!!.dbId)
    }

    @Test
    fun listShowsRunningFailedAndFinishedVideosWithTheirFile() {
        val host = Host()
        val home = Jobs.home()
        Thread.sleep(500) // the repository's start-up clean-up of rows without a file
        val dao = host.service.videoDao
        fun row(name: String, state: String, bytes: Int?) = runBlocking {
            val video = DownloadingFileModel(name, "", "https://cdn.example/$name").toVideo()
            video.description = state
            // Rows with a byte count get a real file of that size. The others all point at one
            // path that is never written.
            if (bytes != null) video.path = File(app.filesDir, name).apply { writeBytes(ByteArray(bytes)) }.path
            else video.path = File(app.filesDir, "missing.mp4").path
            dao.insertEntity(video)
        }
        row("kept.mp4", "SUCCESS", 10)
        row("seen.mp4", "SEEN", 10)
        row("empty.mp4", "SUCCESS", 0)
        row("missing.mp4", "SEEN", null)
        row("running.mp4", "DOWNLOADING", null)
        row("failed.mp4", "FAIL", null)
        // Tab index 2 is the downloaded list. The idle lets its fragment be created before it is
        // looked up.
        ViewModelProvider(home)[HomeViewModel::class.java].setTabIndex(2)
        Jobs.idle(1000)
        val downloads = home.find<DownloadedVideoFragment>()!!
        waitUntil { downloads.adapter.itemCount > 0 }
        // Newest row first. The zero-byte SUCCESS row and the SEEN row with no file are left out,
        // while the running and failed rows are listed without a file.
        assertEquals(listOf("failed.mp4", "running.mp4", "seen.mp4", "kept.mp4"), downloads.adapter.snapshot().items.map { it.title })
    }

    @Test
    fun sizesReadInBytesKilobytesMegabytesAndGigabytes() {
        // The expected strings follow steps of 1024: 2100/1024 ≈ 2.05 shows as 2 KB,
        // 5,000,000/1024² ≈ 4.77 as 4.8 MB and 3,000,000,000/1024³ ≈ 2.79 as 2.8 GB. 500 stays in
        // bytes, with no space before the unit.
        assertEquals(listOf("500B", "2 KB", "4.8 MB", "2.8 GB"),
            listOf(500L, 2100L, 5_000_000L, 3_000_000_000L).map { CommonUtil.getReadableFileSize(it) })
    }
}
