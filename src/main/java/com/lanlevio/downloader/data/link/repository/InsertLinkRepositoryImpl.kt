/*
 * Turns a shared link into downloadable media and passes downloads to DownloadForegroundService,
 * then mirrors the service's progress locally. getLinkBy and crawlFDownLinkBy resolve a URL into a
 * BaseResponse holding a DownloadInfoModel, either through a remote data source or by parsing
 * crawled HTML. downloadVideo, downloadImages and cancelDownloadService only send start or stop
 * intents to the service. The binding made in init collects the service's downloadStateFlow,
 * reposts each state to downloadStateEvent and then hands it to handleStateUpdate.
 * handleStateUpdate keeps _latestDownload, the _downloadingFiles map and the VideoDao rows in step
 * with those states.
 */
package com.lanlevio.downloader.data.link.repository

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.lanlevio.downloader.common.FBUtil
import com.lanlevio.downloader.common.TWUtil
import com.lanlevio.downloader.common.eventDownloadLinkSuccess
import com.lanlevio.downloader.data.general.remote.CrawlFDownDataSource
import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource
import com.lanlevio.downloader.data.model.DownloadInfoModel
import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.data.model.LinkModel
import com.lanlevio.downloader.enums.SupportLink
import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.service.DownloadForegroundService
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.app.common.utils.createOutputPath
import org.app.core.ads.CoreAds
import org.app.data.local.room.dao.VideoDao
import org.app.data.model.BaseResponse
import org.app.data.model.ResponseData

class InsertLinkRepositoryImpl @Inject constructor(
    private val context: Context,
    private val dataSource: ManagerRemoteDataSource,
    private val crawlFDownDataSource: CrawlFDownDataSource,
    private val videoDao: VideoDao
) : InsertLinkRepository {

    /**
     * The download last reported as STARTED, or the one a caller set. DOWNLOADING and SUCCESS
     * states for the same dbId change its progress and size in place, and cancelDownloadService
     * clears it.
     */
    private var _latestDownload: DownloadingFileModel? = null
    override fun getLatestDownloading() = _latestDownload
    override fun setLatestDownloading(model: DownloadingFileModel?) { _latestDownload = model }

    /**
     * Keyed by dbId. STARTED and DOWNLOADING states add or replace an entry, and SUCCESS and
     * FAILED remove it. A state whose dbId is null never enters the map. It is a concurrent map
     * because the collecting coroutine writes it on an IO thread.
     */
    private val _downloadingFiles by lazy { ConcurrentHashMap<Int, DownloadingFileModel>() }
    /**
     * Written with postValue because writes come from background threads. LiveData delivers only
     * the latest value when several posts arrive before the main thread runs, so observers can
     * miss intermediate progress states.
     */
    internal val _downloadState = MutableLiveData<FileDownloadState>()

    override val downloadStateEvent: MutableLiveData<FileDownloadState>
        get() = _downloadState

    init {
        // BIND_AUTO_CREATE starts the service if it is not already running. The binding is made
        // once for each repository instance, when it is constructed.
        context.bindService(
            Intent(context, DownloadForegroundService::class.java),
            object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                    // Assumes the service's onBind returns this binder type. Any other binder
                    // throws ClassCastException here.
                    val binder = service as DownloadForegroundService.DownloadForegroundServiceBinder
                    val service = binder.getService()
                    // Forward every state emitted by the service and keep local bookkeeping in sync
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // collect runs handleStateUpdate for each state in turn, so database
                            // writes follow the emission order. Observers get the state before the
                            // map and the database are updated.
                            service.downloadStateFlow.collect { state ->
                                _downloadState.postValue(state)
                                handleStateUpdate(state)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }

                override fun onServiceDisconnected(name: ComponentName?) {
                }
            },
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Scans the in-progress entries for an exact link match. If two entries share a link, which
     * one is returned depends on the map's iteration order.
     */
    override fun getDownloadingBy(url: String) = _downloadingFiles.values.firstOrNull {
        it.link == url
    }

    // Reads the content length with a HEAD request; 0 when unknown or on error
    private fun getSizeBy(url: String?): Long {
        if (url.isNullOrBlank()) return 0L
        var conn: HttpURLConnection? = null
        try {
            conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "HEAD"
            // contentLengthLong returns -1 when the server sends no length header, so callers can
            // get -1 as well as 0.
            return conn.contentLengthLong
        } catch (e: IOException) {
            e.printStackTrace()
            return 0
        } finally {
            conn?.disconnect()
        }
    }

    override suspend fun getLinkBy(url: String, type: SupportLink): BaseResponse<DownloadInfoModel> {
        // The link type picks the source. Any type other than these five yields null, and null
        // falls into the final else branch below as a failure.
        val data = when (type) {
            SupportLink.FB -> {
                dataSource.getFacebookLinks(url)
            }

            SupportLink.IG -> {
                dataSource.getInstagramLinks(url)
            }

            SupportLink.TWITTER -> {
                // Try the crawler first, fall back to the remote API when it yields no links
                val twLinkData = getTWLinks(url)
                // A crawler result with at least one link is returned as it is. It skips the
                // success event and the conversion below. Only a missing result or an empty link
                // list goes on to the remote call.
                if (twLinkData.result != null && twLinkData.result!!.links.isNotEmpty()) {
                    CoreAds.getInstance().logFirebaseEvent("crawlTwSuccess")
                    return twLinkData
                } else {
                    CoreAds.getInstance().logFirebaseEvent("crawlTwFailed")
                }
                dataSource.getTwitterLinks(url)
            }

            SupportLink.TT -> {
                dataSource.getTiktokLinks(url)
            }

            SupportLink.DOUYIN -> {
                dataSource.getDouyinLinks(url)
            }

            else -> null
        }

        // Only a Success with a non-null result succeeds. A null result, a Failure or null data
        // each log "downloadlinkfail_" plus type.title, and only a Failure passes its message on.
        return when (data) {
            is ResponseData.Success -> {
                val res = data.value.result
                if (res != null) {
                    CoreAds.getInstance().logFirebaseEvent(eventDownloadLinkSuccess)
                    BaseResponse<DownloadInfoModel>(true, data = DownloadInfoModel(res))
                } else {
                    CoreAds.getInstance().logFirebaseEvent("downloadlinkfail_${type.title}")
                    BaseResponse<DownloadInfoModel>(false)
                }
            }
            is ResponseData.Failure -> {
                CoreAds.getInstance().logFirebaseEvent("downloadlinkfail_${type.title}")
                BaseResponse<DownloadInfoModel>(false, message = data.message)
            }
            else -> {
                CoreAds.getInstance().logFirebaseEvent("downloadlinkfail_${type.title}")
                BaseResponse<DownloadInfoModel>(false)
            }
        }
    }

    override suspend fun crawlFDownLinkBy(url: String): BaseResponse<DownloadInfoModel> {
        val data = crawlFDownDataSource.crawlFDownLinks(url)
        return if (data is ResponseData.Success) {
            val html = data.value.string()
            val links = arrayListOf<LinkModel>()
            val thumbnail = FBUtil.getThumbnail(html).orEmpty().trim()

            // The HD link is added before the SD one, so the list order is hd then sd. A blank
            // link is skipped, so a page with only an SD link gives a one-element list.
            FBUtil.getFbLink(html, true).takeIf { !it.isNullOrBlank() }?.let {
                links.add(LinkModel(it, "hd", "mp4"))
            }

            FBUtil.getFbLink(html, false).takeIf { !it.isNullOrBlank() }?.let {
                links.add(LinkModel(it, "sd", "mp4"))
            }

            // A page that was fetched but had no usable link still counts as a failure, with no
            // message.
            if (links.isEmpty()) {
                BaseResponse<DownloadInfoModel>(false)
            } else {
                BaseResponse<DownloadInfoModel>(
                    true,
                    data = DownloadInfoModel(links, thumbnail, SupportLink.FB.prefixName+".mp4")
                )
            }

        } else {
            if (data is ResponseData.Failure) {
                BaseResponse<DownloadInfoModel>(false, message = data.message)
            } else {
                BaseResponse<DownloadInfoModel>(false)
            }
        }
    }

    override fun downloadVideo(model: DownloadingFileModel, audioUrl: String?): String? {
        // The timestamp name, for example Video_<millis>.mp4, is always used for the output path.
        // It is the title only when model.name is null or blank.
        val title = "Video_${System.currentTimeMillis()}.mp4"
        val path = createOutputPath(title)

        val startIntent = Intent(context, DownloadForegroundService::class.java).apply {
            action = DownloadForegroundService.START_FOREGROUND_ACTION
            putExtra(DownloadForegroundService.KEY_DOWNLOAD_URL, model.link)
            putExtra(DownloadForegroundService.KEY_AUDIO_URL, audioUrl)
            putExtra(DownloadForegroundService.KEY_TITLE, model.name.takeIf { !it.isNullOrBlank() } ?: title)
            putExtra(DownloadForegroundService.KEY_THUMBNAIL, model.thumbnail)
            putExtra(DownloadForegroundService.KEY_OUTPUT_FILE_PATH, path)
            putExtra(DownloadForegroundService.KEY_FILE_SIZE, model.size)
            putExtra(DownloadForegroundService.KEY_FILE_LENGTH, model.length)
            putExtra(DownloadForegroundService.KEY_ORIGIN_LINK, model.originLink)
            model.dbId?.let {
                // Casting to Serializable picks the Serializable overload of putExtra for the
                // boxed id.
                putExtra(DownloadForegroundService.KEY_RETRY_ID, it as Serializable)
            }
        }
        // startService only queues the request, so the return below comes before any download
        // progress. Progress arrives later through downloadStateFlow.
        context.startService(startIntent)
        // Returns null when createOutputPath gives a null or blank path, even though the start
        // intent was already sent.
        return path.takeIf { !it.isNullOrBlank() }
    }

    override suspend fun cancelDownloadService() {
        val stopService = Intent(context, DownloadForegroundService::class.java).apply {
            action = DownloadForegroundService.STOP_FOREGROUND_ACTION
        }
        context.startService(stopService)
        // This FAILED is posted straight to observers; the map and database change when the
        // service emits its own FAILED for each download it cancels.
        _latestDownload?.let {
            _downloadState.postValue(FileDownloadState.FAILED(it.copy(progress = 0)))
        }
        // Cleared so getLatestDownloading returns null until the service reports another STARTED.
        _latestDownload = null
    }

    /**
     * Unlike downloadVideo, sends no output path or file size and returns nothing. Any retry id
     * goes through the plain Int overload of putExtra.
     */
    fun downloadImages(title: String, thumbnail: String, urls: List<String>, originLink: String,
                        dbId: Int? = null) {
        val startIntent = Intent(context, DownloadForegroundService::class.java).apply {
            action = DownloadForegroundService.START_FOREGROUND_ACTION
            putStringArrayListExtra(DownloadForegroundService.KEY_IMAGE_URL, ArrayList(urls))
            putExtra(DownloadForegroundService.KEY_TITLE, title)
            putExtra(DownloadForegroundService.KEY_THUMBNAIL, thumbnail)
            putExtra(DownloadForegroundService.KEY_ORIGIN_LINK, originLink)
            dbId?.let { putExtra(DownloadForegroundService.KEY_RETRY_ID, it) }
        }
        context.startService(startIntent)
    }

    /**
     * Any non-Success response, or HTML that TWUtil.fetch cannot turn into a model, gives a
     * failure with no message.
     */
    private suspend fun getTWLinks(url: String): BaseResponse<DownloadInfoModel> {
        val data = crawlFDownDataSource.crawlTwLinks(url)
        return if (data is ResponseData.Success) {
            val html = data.value.string()
            val model = TWUtil.fetch(html)
            if (model == null) {
                BaseResponse<DownloadInfoModel>(false)
            } else {
                BaseResponse<DownloadInfoModel>(true, data = model)
            }
        } else {
            BaseResponse<DownloadInfoModel>(false)
        }
    }

    internal suspend fun handleStateUpdate(state: FileDownloadState) {
        when(state) {
            is FileDownloadState.DOWNLOADING -> {
                // The size keeps its old value when the new one is null or blank. For example, a
                // state with size "" leaves _latestDownload's size as it was, or makes it "" if it
                // was null. If both dbIds are null the check passes, but the safe calls then do
                // nothing.
                if (state.data.dbId == _latestDownload?.dbId) {
                    _latestDownload?.progress = state.data.progress
                    _latestDownload?.size = state.data.size.orEmpty().takeIf { !it.isNullOrBlank() }
                        ?: _latestDownload?.size.orEmpty()
                }
                // A state with a null dbId changes neither the database nor the map.
                state.data.dbId?.let {
                    videoDao.updateVideoState(
                        VideoState.DOWNLOADING.toString(),
                        state.data.size,
                        state.data.progress,
                        it
                    )
                    _downloadingFiles[it] = state.data
                }
            }
            is FileDownloadState.STARTED -> {
                // STARTED writes nothing to the database. The row is first written here by the
                // next DOWNLOADING state.
                state.data.dbId?.let {
                    _downloadingFiles[it] = state.data
                    _latestDownload = state.data
                }
            }
            is FileDownloadState.SUCCESS -> {
                if (state.data.dbId == _latestDownload?.dbId) {
                    // Progress is forced to 100 on success, whatever the last DOWNLOADING state
                    // reported.
                    _latestDownload?.progress = 100
                    _latestDownload?.size = state.data.size.orEmpty().takeIf { !it.isNullOrBlank() }
                        ?: _latestDownload?.size.orEmpty()
                }
                state.data.dbId?.let {
                    _downloadingFiles.remove(it)
                    // Written here as well as by the service, so that the DOWNLOADING write above
                    // for the same file never lands after it.
                    videoDao.updateVideoState(
                        VideoState.SUCCESS.toString(),
                        state.data.size,
                        100,
                        it
                    )
                }
            }
            is FileDownloadState.FAILED -> {
                // A failed row is reset to an empty size and 0 progress. _latestDownload is left
                // as it was, and cancelDownloadService clears it on its own path.
                state.data.dbId?.let {
                    _downloadingFiles.remove(it)
                    videoDao.updateVideoState(
                        VideoState.FAIL.toString(),
                        "",
                        0,
                        it
                    )
                }
            }
        }
    }
}
