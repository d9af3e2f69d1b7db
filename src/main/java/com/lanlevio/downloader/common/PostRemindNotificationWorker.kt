/*
 * A Hilt-created coroutine worker that, when run, reads the video returned by
 * VideoDao.getLatestDownloaded and the number of videos stored in the SUCCESS state. It combines
 * both with string resources into a NotificationModel and passes it to
 * Compatibility.postNotificationRetentionApp to be posted.
 */
package com.lanlevio.downloader.common

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.model.NotificationModel
import com.lanlevio.downloader.enums.VideoState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.app.data.local.room.dao.VideoDao
import org.app.data.model.entity.Video
import timber.log.Timber

@HiltWorker
class PostRemindNotificationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val videoDao: VideoDao
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        try {
            Timber.i(
                "PostRemindNotificationWorker", "Alarm triggered at ${
                    System.currentTimeMillis()
                }"
            )
            // Null when nothing has been downloaded yet. The message then says "Video", notificationId
            // falls back to 1001, and videoId and largeImage stay null.
            val video: Video? = videoDao.getLatestDownloaded()
            // Matches on the enum's name string, so the stored state column must hold names like
            // "SUCCESS"; this count becomes the badge number.
            val totalVideo = videoDao.getCountBy(VideoState.SUCCESS.name)
            val message =
                "${video?.title ?: "Video"} ${context.getString(R.string.txt_des_success)}"
            // The channel id is a fixed string, and the content is the title followed by the
            // success text resource.
            val model = NotificationModel(
                title = context.getString(R.string.app_name),
                content = message,
                channelId = "All_Video_Downloader_Notification",
                notificationId = video?.idVideo ?: 1001,
                videoId = video?.idVideo,
                largeImage = video?.thumb,
                badgeNumber = totalVideo
            )
            Compatibility.postNotificationRetentionApp(context, model)
        } catch (e: Exception) {
            // Failures are ignored; the worker still reports success.
        }
        // Returning success even after an exception means WorkManager will not retry this run.
        return ListenableWorker.Result.success()
    }

}
