/*
 * Turns incoming Firebase push messages into local notifications built around the most recently
 * downloaded video. For each message, the video is loaded from VideoDao on an IO thread. The
 * notification title and body are then chosen from the push payload or from that video. A
 * NotificationModel is handed to Compatibility.postNotificationRetentionApp. Hilt injects the DAO,
 * and refreshed tokens are only logged.
 */
package com.lanlevio.downloader.service

import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.Compatibility
import com.lanlevio.downloader.common.PostRemindNotificationWorker
import com.lanlevio.downloader.data.model.NotificationModel
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.app.data.local.room.dao.VideoDao

@AndroidEntryPoint
class FCMService : Hilt_FCMService() {

    @Inject
    lateinit var videoDao: VideoDao

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The DAO query runs on the IO dispatcher, and its result is used back on the main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            val video = withContext(Dispatchers.IO) {
                videoDao.getLatestDownloaded()
            }
            // Data-only messages that carry no notification payload post nothing.
            remoteMessage.notification?.let {
                try {
                    val title = it.title ?: getString(R.string.app_name)
                    // The pushed body is used only when showMode is "remote" and the body is not
                    // blank. Otherwise a video titled Clip gives "Clip " plus the success string,
                    // and no video gives "Video " plus it.
                    val desc = if (remoteMessage.data
                            .isNotEmpty() && remoteMessage.data.getOrDefault(
                            "showMode",
                            ""
                        ) == "remote" && !it.body.isNullOrBlank()
                    ) {
                        it.body ?: ""
                    } else {
                        "${video?.title ?: "Video"} ${getString(R.string.txt_des_success)}"
                    }

                    // A missing MessageType key compares as an empty string, so the flag is false.
                    val isUpdateMessage = remoteMessage.data
                        .getOrDefault("MessageType", "") == "Update"

                    // With no downloaded video, the notification id falls back to 1001, and the
                    // video id and thumbnail are null.
                    Compatibility.postNotificationRetentionApp(
                        this@FCMService, NotificationModel(
                            title,
                            desc,
                            "All_Video_Downloader_Notification",
                            video?.idVideo ?: 1001,
                            video?.idVideo,
                            video?.thumb,
                            1, isUpdate = isUpdateMessage
                        )
                    )
                } catch (exception: Exception) {
                }
            }

        }

    }

    override fun onNewToken(token: String) {
        Log.d("FCMService", "Refreshed token: $token")

    }

    private fun scheduleJob() {
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(PostRemindNotificationWorker::class.java).build()
        WorkManager.getInstance(this).beginWith(workRequest).enqueue()
    }
}
