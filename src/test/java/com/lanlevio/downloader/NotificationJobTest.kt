/*
 * Checks three ways the app posts or answers notifications: the daily alarm with its WorkManager
 * worker, FCM pushes, and Home's handling of a notification tap and of a refused permission.
 * Notifications are read back through Robolectric's shadow NotificationManager, by their content
 * text and by the saved intent behind each content PendingIntent. One FCMService, set up per test
 * instance, serves both as the push entry point and as the source of the video DAO that seeds the
 * downloads.
 */
package com.lanlevio.downloader

import com.lanlevio.downloader.ScreenSteps.idle
import com.lanlevio.downloader.ScreenSteps.waitUntil
import com.lanlevio.downloader.ScreenSteps.startHome
import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.lanlevio.downloader.common.PostRemindNotificationWorker
import com.lanlevio.downloader.service.AlarmReceiver
import com.lanlevio.downloader.service.AlarmService
import com.lanlevio.downloader.service.FCMService
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.app.data.model.entity.Video
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class NotificationJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Robolectric creates the service here. The tests use its videoDao to seed rows and its
     * onMessageReceived to deliver pushes.
     */
    private val fcm = Robolectric.setupService(FCMService::class.java)

    /**
     * Returns the content text of every posted notification. Tests compare this against a whole
     * list, so an extra or a missing notification fails the check.
     */
    private fun texts() = shadowOf(manager).allNotifications.map { shadowOf(it).contentText.toString() }
    /**
     * Returns the last intent saved in the content PendingIntent, which is what a tap would send.
     */
    private fun tap(n: Notification): Intent = shadowOf(n.contentIntent).savedIntents.last()

    /** Returns the id of the newest finished video among an older finished one and a running one. */
    private fun downloads(): Int = runBlocking {
        // Three rows make the reminder choose by both state and order. Old and New are SUCCESS,
        // while Running is not. New is inserted after Old, and its returned row id is what the
        // notification tap must carry.
        fcm.videoDao.insertEntity(Video().apply { title = "Old"; description = "SUCCESS" })
        val id = fcm.videoDao.insertEntity(Video().apply { title = "New"; description = "SUCCESS" }).toInt()
        fcm.videoDao.insertEntity(Video().apply { title = "Running"; description = "DOWNLOADING" })
        id
    }

    /** The daily reminder is armed for 12:00; the alarm and the worker (built by Hilt's factory) each post the newest finished video, a tap opens it. */
    @Test
    fun dailyReminderNamesTheNewestDownload() {
        AlarmService(app).configureAlarmAndWorker()
        // single() also asserts that exactly one alarm was scheduled.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // The trigger time is read back through a default Calendar, so only the hour of day is
        // compared.
        assertEquals(12, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The unique work name is the package name followed by _remind_worker. Exactly one work
        // entry must exist under that name.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("${app.packageName}_remind_worker").get().size)

        val id = downloads()
        // The expected text is the video title, a space, then the finished-download string
        // resource, for example "New " followed by txt_des_success.
        val expected = "New ${app.getString(R.string.txt_des_success)}"
        // The receiver is called directly with an empty intent. Its notification is polled with
        // waitUntil rather than asserted at once, because it may be posted after onReceive
        // returns.
        AlarmReceiver().onReceive(app, Intent())
        waitUntil("reminder posted") { texts() == listOf(expected) }
        val tap = tap(shadowOf(manager).allNotifications.single())
        assertEquals(VideoPlayActivity::class.java.name, tap.component!!.className)
        assertEquals(id, tap.extras!!.get(VideoPlayActivity.KEY_FILE_ID))

        // Clears the alarm's notification so that the worker's post is checked on its own.
        manager.cancelAll()
        // Builds the worker through the app's workerFactory rather than a constructor, so it gets
        // whatever that factory supplies. The parameters give a random id, no input or tags, a run
        // attempt count of 1, fresh single-thread executors, and progress and foreground updaters
        // that throw. Any progress or foreground update from doWork would therefore fail the test.
        val worker = (app as Application).workerFactory.createWorker(app, PostRemindNotificationWorker::class.java.name,
            WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
                Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
                app.workerFactory, { _, _, _ -> throw UnsupportedOperationException() },
                { _, _, _ -> throw UnsupportedOperationException() })) as PostRemindNotificationWorker
        // doWork completes inside runBlocking, so its notification can be checked right after
        // without polling.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(listOf(expected), texts())
        // getNotification(id) looks the post up by the video id. The worker is therefore expected
        // to use that id as the notification id.
        assertEquals(id, tap(shadowOf(manager).getNotification(id)).extras!!.get(VideoPlayActivity.KEY_FILE_ID))
    }

    /** A push shows its own text when asked to, else names the newest download. */
    @Test
    fun pushShowsRemoteTextOrTheNewestDownload() {
        // Builds a RemoteMessage from a Bundle holding the notification keys for title "Hi" and
        // body "remote body", adds any extra data pairs, and hands it straight to
        // onMessageReceived.
        fun push(vararg data: Pair<String, String>) = fcm.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Hi"); putString("gcm.n.body", "remote body")
            data.forEach { (k, v) -> putString(k, v) }
        }))
        // The data pair showMode=remote asks the service to show the push's own text.
        push("showMode" to "remote")
        waitUntil("remote push") { texts() == listOf("remote body") }
        assertEquals("Hi", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
        val tap = tap(shadowOf(manager).allNotifications.single())
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        manager.cancelAll()
        downloads()
        // Without showMode, the push must name the newest finished video instead, the same text
        // the reminder uses.
        push()
        waitUntil("download push") { texts() == listOf("New ${app.getString(R.string.txt_des_success)}") }
    }

    /** A notification tap opens Home on the downloads tab; refusing notifications shows the toast. */
    @Test
    fun tapOpensDownloadsTabAndRefusalShowsToast() {
        // Starts Home the way a notification tap would, with KEY_NOTI_INTENT set to
        // KEY_NOTI_ACTION.
        val home = startHome(Intent(app, HomeActivity::class.java)
            .putExtra(HomeActivity.KEY_NOTI_INTENT, HomeActivity.KEY_NOTI_ACTION))
        // Page index 2 of homePager is the downloads tab this test expects.
        assertEquals(2, home.findViewById<ViewPager2>(R.id.homePager)!!.currentItem)
        // Home asks for POST_NOTIFICATIONS when it starts. The test answers that request by hand
        // with a denial.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idles the main looper so the toast posted after the denial exists before it is read.
        idle()
        assertEquals(app.getString(R.string.txt_notification_off), ShadowToast.getTextOfLatestToast())
    }
}
