/*
 * Builds and posts a download-success notification when an alarm fires, then re-arms the alarm.
 * onReceive first takes a short wake lock, then queries VideoDao on an IO coroutine for the newest
 * downloaded video and the count of SUCCESS videos. These results fill a NotificationModel that
 * Compatibility posts. A failure in either query ends the work with nothing posted and the alarm
 * not re-armed.
 */
package com.lanlevio.downloader.service

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.Compatibility
import com.lanlevio.downloader.data.model.NotificationModel
import com.lanlevio.downloader.enums.VideoState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.app.data.local.room.dao.VideoDao
import org.app.data.model.entity.Video
import timber.log.Timber

@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var videoDao: VideoDao

    override fun onReceive(context: Context?, intent: Intent?) {

        // The Hilt base class injects videoDao here, so this call must come before any DAO use.
        super.onReceive(context, intent)
        Timber.tag("AlarmReceiver").i("Alarm triggered at ${System.currentTimeMillis()}")

        val pm = context?.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val wl = pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "allvideodownloader:scheduled.notification.receiver")
        // The 3000 ms timeout releases the lock on its own, whether or not the coroutine below has
        // finished.
        wl?.acquire(3000)

        CoroutineScope(Dispatchers.IO).launch {
            // A failing query returns from the launch silently, skipping both the notification and
            // the re-arm.
            val latestDownloaded: Video? = try {
                videoDao.getLatestDownloaded()
            } catch (e: Exception) {
                return@launch
            }

            val totalCount = try {
                videoDao.getCountBy(VideoState.SUCCESS.name)
            } catch (e: Exception) {
                return@launch
            }

            try {
                // With no latest video, the text becomes "Video " followed by the success string.
                val downloadSuccess =
                    (latestDownloaded?.title ?: "Video") +
                        " " + (context?.getString(R.string.txt_des_success) ?: "Download successfully")

                // notificationId is drawn from 1 to 1000 inclusive.
                val notificationModel = NotificationModel(
                    title = context?.getString(R.string.app_name) ?: "All Video Downloader",
                    content = downloadSuccess,
                    channelId = "All_Video_Downloader_Notification",
                    notificationId = (1..1000).random(),
                    videoId = latestDownloaded?.idVideo,
                    largeImage = latestDownloaded?.thumb,
                    badgeNumber = totalCount
                )

                context?.apply {
                    Compatibility.postNotificationRetentionApp(this, notificationModel)
                    // Runs only after posting succeeds, since an exception in the block above
                    // skips it.
                    AlarmService(this)
                        .setRepetitiveAlarmAt(12, 0)
                }
            } catch (_: Exception) {
            }
        }
    }
}
