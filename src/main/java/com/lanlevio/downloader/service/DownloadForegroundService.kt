/*
 * Runs downloads as a foreground service. Each start command carries a URL, an output path and
 * metadata in its extras; the service inserts or updates a video row, posts a progress
 * notification under the row id, tracks the download in _downloadingMap, announces STARTED on
 * downloadStateFlow, and streams the body through saveFileFlow. The body is saved either in one
 * pass or as a video part and then an audio part, and each state reaches its collector under
 * stateLock. updateDownloadResult closes a download by lowering the counter, dropping the map
 * entry and posting a result notification. The stop action fails every tracked download, cancels
 * the download coroutines and stops the service.
 */
package com.lanlevio.downloader.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.annotation.Dimension
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.general.remote.DownloadService
import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.app.common.extensions.logError
import org.app.core.feature.CoreFeature
import org.app.data.local.room.dao.VideoDao
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@AndroidEntryPoint
class DownloadForegroundService : Hilt_DownloadForegroundService() {

    private val TAG = "download-debug"

    // service variables
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var videoDao: VideoDao

    /**
     * Keyed by video row id. An entry is added only after STARTED is emitted and is removed by
     * updateDownloadResult, so it holds exactly the downloads that cancelDownloading must still
     * fail. It is concurrent because command coroutines touch it from IO threads.
     */
    internal val _downloadingMap = ConcurrentHashMap<Int, DownloadingFileModel>()
    /**
     * With no replay, a state emitted while nobody collects is lost, so a client that binds late
     * never sees earlier STARTED events. The one-slot buffer lets a single emit run ahead of a
     * slow subscriber before emit suspends.
     */
    internal val _downloadStateFlow = MutableSharedFlow<FileDownloadState>(extraBufferCapacity = 1)
    val downloadStateFlow: SharedFlow<FileDownloadState> = _downloadStateFlow.asSharedFlow()
    /**
     * Raised once per command that gets past both early returns in handleDownloadFile and lowered
     * once per updateDownloadResult call. stopIfEverythingDone stops the service only when it
     * reads zero, so these two calls must stay paired.
     */
    private val downloadingCount = AtomicInteger()
    /**
     * Created in onCreate and shared by every download. Calls to update with a positive progress
     * only move the bar, so they keep whatever content text the most recent zero-progress call
     * set, whichever download made that call.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Used only for the foreground notification from the notification getter. Progress and result
     * notifications use video row ids instead.
     */
    override val notificationId: Int
        get() = 1002
    private val binder = DownloadForegroundServiceBinder()
    /** Parent of every download command's coroutine, so that the stop action can cancel them. */
    private val downloadJobs = SupervisorJob()
    /**
     * Held by a collector while it handles one state (map entry read, written back, reported) and
     * by cancelDownloading while it fails the tracked downloads, so neither runs inside the other.
     */
    private val stateLock = Mutex()

    /**
     * The result of super.onBind is discarded; every bind gets the same binder, which hands back
     * this instance.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    /**
     * Creates the progress channel with high importance but no sound or vibration, then enters the
     * foreground straight away. notificationBuilder is only safe to use after this point.
     */
    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_ID,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.enableLights(true)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        startForeground()
    }

    /**
     * Removes the foreground notification. The download coroutines belong to downloadJobs and are
     * not touched here.
     */
    override fun onDestroy() {
        super.onDestroy()
        logError("$TAG onDestroy")
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * Any intent whose action is not STOP_FOREGROUND_ACTION, including a null intent, is treated
     * as a download request. START_NOT_STICKY keeps the system from restarting the service with a
     * null intent after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent?.action == STOP_FOREGROUND_ACTION) {
            logError("$TAG stop service")
            // Each command gets its own scope that is not tied to the service lifecycle, so work
            // continues until it finishes or throws (or, for a download, the stop action cancels
            // it). Exceptions are only printed.
            CoroutineScope(Dispatchers.IO).launch {
                // This scope lies outside downloadJobs, so the cancelChildren call inside
                // cancelDownloading cannot cancel the coroutine that is running it.
                try {
                    cancelDownloading()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            logError("$TAG onStartCommand")
            // Each download is a child of downloadJobs. Because that job is a SupervisorJob, one
            // failing download does not cancel the others. A cancellation arrives as
            // CancellationException, which this catch also prints.
            CoroutineScope(Dispatchers.IO + downloadJobs).launch {
                try {
                    handleDownloadFile(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * On Q and later, the service is declared as data-sync work. Any exception from
     * startForeground is only logged, and the caller carries on as a background service.
     */
    private fun startForeground() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            logError("$TAG startForeground failed: $e")
        }
    }

    /**
     * Returns without touching the database, the counter or any notification when the URL is blank
     * or the output path is missing. Past those checks it records the row, posts the first
     * notification, emits STARTED, registers the map entry, and then downloads in single or
     * multipart mode.
     */
    private suspend fun handleDownloadFile(intent: Intent?) {
        val url = intent?.getStringExtra(KEY_DOWNLOAD_URL)
        // -1 marks a new download. Any other value is the id of an existing video row, which is
        // reused and updated rather than inserted.
        val retryId = intent?.getIntExtra(KEY_RETRY_ID, -1) ?: -1
        if (url.isNullOrBlank()) {
            return
        }
        // A new Retrofit instance is built for each command, but all of them share the injected
        // OkHttpClient and so its connection pool.
        val downloadService =
            Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://your-api-url.com/")
                .build()
                .create(DownloadService::class.java)

        // A missing title extra becomes "Video_<millis>" with no extension. A present but empty
        // title is replaced below by "Video_<millis>.mp4".
        val title = intent?.getStringExtra(KEY_TITLE) ?: "Video_${System.currentTimeMillis()}"
        val thumbnail = intent?.getStringExtra(KEY_THUMBNAIL)
        val audioUrl = intent?.getStringExtra(KEY_AUDIO_URL)
        val outputFilePath = intent?.getStringExtra(KEY_OUTPUT_FILE_PATH)
        val fileSize = intent?.getStringExtra(KEY_FILE_SIZE) ?: ""
        // Only used in single mode, where it goes to saveFile. Multipart downloads pass no length.
        val fileLength = intent?.getLongExtra(KEY_FILE_LENGTH, 0L) ?: 0L
        val originLink = intent?.getStringExtra(KEY_ORIGIN_LINK) ?: ""
        val finalTitle =
            if (title.isEmpty()) {
                "Video_${System.currentTimeMillis()}.mp4"
            } else {
                title
            }
        if (outputFilePath.isNullOrEmpty()) {
            return
        }
        // From here on, the download counts toward downloadingCount until updateDownloadResult
        // lowers it.
        downloadingCount.incrementAndGet()
        // A finished or cancelled download took the service out of the foreground.
        startForeground()
        val downloadingFile =
            DownloadingFileModel(
                finalTitle,
                thumbnail ?: "",
                url,
                originLink,
                0,
                fileSize
            )
        // A retry reads its existing row. If that row is gone, a fresh video is built, but it
        // still goes through update rather than insert and keeps retryId as its id.
        val videoFile =
            if (retryId == -1) {
                downloadingFile.toVideo()
            } else {
                videoDao.getById(retryId) ?: downloadingFile.toVideo()
            }
        // fall back to the audio link stored with the video
        val mAudioUrl = if (audioUrl.isNullOrBlank()) videoFile.linkCheck else audioUrl
        videoFile.path = outputFilePath
        videoFile.description = VideoState.DOWNLOADING.name
        // A retry stores "" in place of a null audio link. A new download stores mAudioUrl as it
        // is, so it can be null.
        videoFile.linkCheck =
            if (retryId != -1) {
                if (mAudioUrl.isNullOrBlank()) "" else mAudioUrl
            } else {
                mAudioUrl
            }
        // insertEntity returns a Long that is narrowed to Int. The resulting id serves as the
        // notification id, the map key and the suffix of the multipart cache file names.
        val videoId =
            if (retryId == -1) {
                videoDao.insertEntity(videoFile).toInt()
            } else {
                videoDao.update(videoFile)
                retryId
            }
        downloadingFile.dbId = videoId
        // A zero progress makes update post the full notification under videoId, with finalTitle
        // as its text and an empty bar.
        update(0, finalTitle, videoId)
        val downloadStart = FileDownloadState.STARTED(downloadingFile)
        // notify observers that the download started
        _downloadStateFlow.emit(downloadStart)
        _downloadingMap[videoId] = downloadingFile
        // A non-blank audio link selects the two-part download; otherwise the URL is saved
        // straight to the output path.
        if (!mAudioUrl.isNullOrBlank()) {
            downloadMultipart(
                downloadingFile,
                downloadService,
                outputFilePath,
                mAudioUrl,
                videoId
            )
        } else {
            downloadSingleVideo(url, downloadService, outputFilePath, fileLength, videoId)
        }
    }

    /**
     * The file is always handed to the media scanner, even when other downloads are still running.
     * The service only stops once the counter has already reached zero.
     */
    internal fun stopIfEverythingDone(scanPath: String) {
        MediaScannerConnection.scanFile(applicationContext, arrayOf(scanPath), null, null)
        if (downloadingCount.get() == 0) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /**
     * Example: update(0, "a.mp4", 7) posts notification 7 with the downloading title, "a.mp4" as
     * its text and an empty bar; a later update(40, "a.mp4", 7) only moves the bar to 40 of 100 on
     * that same builder.
     */
    internal fun update(progress: Int, title: String, notiId: Int) {
        val context = this@DownloadForegroundService
        if (progress > 0) {
            val notification =
                notificationBuilder.setProgress(100, progress, false).build()
            notificationManager.notify(notiId, notification)
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                notificationBuilder.setColor(0xD40087)
                notificationBuilder.setCustomContentView(null)
            } else {
                notificationBuilder.setLargeIcon(null as Bitmap?)
            }
            val notificationIntent = Intent(context, HomeActivity::class.java)
            notificationIntent.putExtra(
                HomeActivity.KEY_NOTI_INTENT, HomeActivity.KEY_NOTI_ACTION
            )
            // Request code 0 with FLAG_UPDATE_CURRENT keeps the one PendingIntent for this intent,
            // so the notifications posted before it still open Home.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            // NotificationCompat.Builder setters return the same object, so this local name still
            // points at the shared field and every change below persists for later calls.
            val notificationBuilder =
                notificationBuilder.setContentIntent(pendingIntent)
                    .setSmallIcon(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            R.drawable.ic_notification_app
                        } else {
                            R.drawable.app_icon
                        }
                    )
                    .setShowWhen(false)
                    .setContentText(title)
            notificationBuilder.setContentTitle(getString(R.string.txt_downloading_))
            notificationBuilder.setOngoing(true) // cannot be swiped away
            notificationBuilder.setOnlyAlertOnce(true) // alert only on first post
            notificationBuilder.setProgress(100, progress, false)
            val notification: Notification = notificationBuilder.build()
            notificationManager.notify(notiId, notification)
        }
    }

    /**
     * The steps must run in this order: lower the counter, cancel the progress notification, drop
     * the map entry, then post the result. Dropping the entry is what stops cancelDownloading from
     * failing this download a second time. The count argument is shown as the badge number only on
     * success.
     */
    internal fun updateDownloadResult(
        isSuccess: Boolean,
        videoId: Int,
        title: String,
        thumbnail: String?,
        count: Int
    ) {
        downloadingCount.decrementAndGet()
        // The result is posted later under the same videoId, so it replaces the progress
        // notification in the tray.
        notificationManager.cancel(videoId)
        _downloadingMap.remove(videoId)
        val channel =
            NotificationChannel(
                RESULT_CHANNEL_ID, RESULT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
        channel.enableLights(true)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)

        val context = this@DownloadForegroundService
        var builder =
            NotificationCompat.Builder(this, RESULT_CHANNEL_ID).setSmallIcon(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    R.drawable.ic_notification_app
                } else {
                    R.drawable.app_icon
                }
            )
                .setShowWhen(true).setAutoCancel(true).setOngoing(false).setProgress(0, 0, false)
                .setOnlyAlertOnce(true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        if (isSuccess) {
            val contentIntent = Intent(context, VideoPlayActivity::class.java)
            contentIntent.putExtra(VideoPlayActivity.KEY_FILE_ID, videoId)
            // On success, a tap opens the player for this video with its declared parent
            // activities underneath. A failure opens Home instead.
            val resultPendingIntent =
                TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(contentIntent)
                    // Each video's own request code, so every notification opens its own video.
                    getPendingIntent(videoId, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }
            builder.setContentIntent(resultPendingIntent)
            builder.setNumber(count)
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        } else {
            val contentIntent = Intent(context, HomeActivity::class.java)
            contentIntent.putExtra(
                HomeActivity.KEY_NOTI_INTENT, HomeActivity.KEY_NOTI_ACTION
            )
            val resultPendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    contentIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            builder.setContentIntent(resultPendingIntent)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            builder = builder.setColor(getColor(R.color.colorPrimary))
        }
        // Below S, the result uses a custom small layout with its own colours and icons. From S
        // on, it uses the standard title and text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val notificationLayout =
                RemoteViews(packageName, R.layout.layout_notification_small)
            notificationLayout.setTextViewText(R.id.noti_title, title)
            notificationLayout.setTextViewTextSize(R.id.noti_title, Dimension.SP, 15f)
            notificationLayout.setTextColor(R.id.noti_title, 0xFF111111.toInt())
            notificationLayout.setTextViewText(
                R.id.noti_subtitle,
                getString(if (isSuccess) R.string.txt_des_success else R.string.txt_des_failed)
            )
            notificationLayout.setTextColor(
                R.id.noti_subtitle, getColor(if (isSuccess) R.color.colorPrimary else R.color.colorFF3A32)
            )
            notificationLayout.setImageViewResource(
                R.id.noti_right_image,
                if (isSuccess) R.drawable.ic_notification_play else R.drawable.iv_failed
            )

            // Glide's into returns the target, so target is null only when thumbnail is null, and
            // any non-null thumbnail takes this path. On this path the method posts nothing itself
            // and hands the builder and videoId to the target.
            val target =
                thumbnail?.run {
                    Glide.with(context).asBitmap().load(this)
                        .into(CustomContentViewTarget(notificationLayout, builder, this@DownloadForegroundService, videoId))
                }

            if (target == null) {
                notificationManager.notify(videoId, builder.build())
            }
        } else {
            builder.setContentTitle(title)
                .setContentText(
                    getString(if (isSuccess) R.string.txt_des_success else R.string.txt_des_failed)
                )
            val target =
                thumbnail?.run {
                    Glide.with(context).asBitmap().load(this)
                        .into(BigPictureIconTarget(builder, this@DownloadForegroundService, videoId))
                }
            if (target == null) {
                notificationManager.notify(videoId, builder.build())
            }
        }
    }

    /** Hands each state to this collector under stateLock. */
    private fun FlowCollector<DownloadState>.locked() =
        FlowCollector<DownloadState> { state -> stateLock.withLock { emit(state) } }

    /**
     * If the request itself throws, the collector receives a single FAILED state under the lock
     * instead of a flow.
     */
    private suspend fun downloadSingleVideo(
        url: String,
        dlService: DownloadService,
        outputPath: String,
        fileLength: Long,
        videoId: Int
    ) {
        val response = runCatching { dlService.downloadFile(url) }
            .getOrElse { return DownloadSingleVideoCollector(this, videoId, outputPath).locked().emit(DownloadState.FAILED) }
        // Reported with FLAG_PERCENT, the default, and the length taken from the intent.
        saveFile(response, outputPath, fileLength = fileLength).collect(DownloadSingleVideoCollector(this, videoId, outputPath).locked())
    }

    /**
     * Downloads the video into a cache file named after videoId and then the audio into a second
     * one, one after the other. If the video request throws, the audio is never requested. The two
     * collectors take the same paths in different argument orders.
     */
    private suspend fun downloadMultipart(
        downloadingFile: DownloadingFileModel,
        dlService: DownloadService,
        outputPath: String,
        audioUrl: String,
        videoId: Int
    ) {
        val outputVideoPath = applicationContext.cacheDir.path + "/FbVideo_${videoId}.mp4"
        val outputAudioPath = applicationContext.cacheDir.path + "/FbAudio_${videoId}.mp4a"
        // download video multipart mode
        var response = runCatching { dlService.downloadFile(downloadingFile.link) }
            .getOrElse { return MultipartVideoCollector(this, videoId, outputPath, outputVideoPath, outputAudioPath).locked().emit(DownloadState.FAILED) }
        saveFile(response, outputVideoPath, FLAG_BYTE).collect(MultipartVideoCollector(this@DownloadForegroundService, videoId, outputPath, outputVideoPath, outputAudioPath).locked())
        // then download the audio track
        response = runCatching { dlService.downloadFile(audioUrl) }
            .getOrElse { return MultipartAudioCollector(this, videoId, outputVideoPath, outputAudioPath, outputPath).locked().emit(DownloadState.FAILED) }
        saveFile(response, outputAudioPath, flag = FLAG_BYTE).collect(MultipartAudioCollector(this@DownloadForegroundService, videoId, outputVideoPath, outputAudioPath, outputPath).locked())
    }

    /**
     * saveFileFlow runs on the IO dispatcher. distinctUntilChanged drops a state equal to the one
     * just before it, so the collector receives each repeated value only once.
     */
    private fun saveFile(
        responseBody: ResponseBody,
        savePath: String,
        flag: Int = FLAG_PERCENT,
        fileLength: Long = 0L
    ): Flow<DownloadState> {
        return saveFileFlow(savePath, responseBody, fileLength, flag)
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
    }

    /**
     * Hands both cache parts and the final path to the CoreFeature singleton, passing the video id
     * as notiId.
     */
    internal fun postMultipartDownload(
        videoPath: String,
        audioPath: String,
        outputPath: String,
        notiId: Int
    ) {
        CoreFeature.getInstance()
            .mediaPostProcessing(applicationContext, videoPath, audioPath, outputPath, notiId)
    }

    /**
     * For each tracked download, this marks the row FAIL, emits FAILED with progress 0 and posts a
     * failure result. A null dbId is treated as 0. updateDownloadResult also removes the entry and
     * lowers the counter.
     */
    private suspend fun cancelDownloading() = stateLock.withLock {
        // iterate over a copy, updateDownloadResult removes entries from the map
        val iterator = _downloadingMap.entries.toList().iterator()
        while (iterator.hasNext()) {
            val (_, fileModel) = iterator.next()
            Log.i(TAG, "cancelDownloading: update fail ${fileModel.name}")
            videoDao.updateVideoState(
                VideoState.FAIL.toString(),
                "",
                0,
                fileModel.dbId ?: 0
            )
            _downloadStateFlow.emit(FileDownloadState.FAILED(fileModel.copy(progress = 0)))
            updateDownloadResult(false, fileModel.dbId ?: 0, fileModel.name, fileModel.thumbnail, 0)
        }
        // Their transfers end here; with their map entries gone, they report nothing more.
        downloadJobs.cancelChildren()
        // Runs after every tracked download has been failed and its coroutine cancelled.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Builds a new foreground notification on each access, on a minimum-importance channel.
     * Creating a channel whose id already exists leaves it in place.
     */
    override val notification: Notification
        get() {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = START_CHANNEL_ID
            val channel =
                NotificationChannel(
                    channelId, channelId, NotificationManager.IMPORTANCE_MIN
                )
            channel.setSound(null, null)
            channel.enableVibration(false)
            channel.enableLights(true)
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
            return NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.txt_downloading_)).setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE).build()
        }

    /**
     * Lets in-process clients that bind reach the service instance and collect downloadStateFlow.
     */
    inner class DownloadForegroundServiceBinder : Binder() {
        fun getService(): DownloadForegroundService = this@DownloadForegroundService
    }

    /**
     * The KEY_ values are extra names read from the start intent. The three channel ids separate
     * progress, result and foreground notifications.
     */
    companion object {
        const val KEY_THUMBNAIL = "key_thumbnail"
        const val KEY_FILE_SIZE = "key_file_size"
        const val KEY_FILE_LENGTH = "key_file_length"
        const val KEY_ORIGIN_LINK = "key_origin_link"
        const val KEY_TITLE = "key_title"
        const val KEY_DOWNLOAD_URL = "key_download_url"
        const val KEY_RETRY_ID = "key_retry_id"
        const val KEY_IMAGE_URL = "key_image_urls"
        const val KEY_AUDIO_URL = "key_audio_url"
        const val KEY_OUTPUT_FILE_PATH = "key_output_file_path"
        const val CHANNEL_ID = "All_Downloader_Foreground_Service"
        const val RESULT_CHANNEL_ID = "All_Downloader_Result"
        const val START_CHANNEL_ID = "All_Downloader_Start_Service"
        const val START_FOREGROUND_ACTION = "action_start_download_service"
        /**
         * An intent with this action fails and cancels every tracked download instead of starting
         * one.
         */
        const val STOP_FOREGROUND_ACTION = "action_stop_download_service"
    }
}
