/*
 * Posts high-priority notifications described by a NotificationModel and checks the Android 13
 * notification permission. postNotificationRetentionApp creates the channel named by channelId and
 * posts the notification at once. When largeImage is set, it then loads that image with Glide and
 * reposts the same builder under the same notificationId, with the bitmap as large icon.
 * contentIntent picks where a tap leads and uses notificationId as the PendingIntent request code,
 * so notifications with different ids keep separate intents.
 */
package com.lanlevio.downloader.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.model.NotificationModel
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity

object Compatibility {

    /**
     * Posts a reminder or push notification. A tap opens the video when videoId is set, the store
     * page for an update message, and otherwise Home's downloads tab.
     */
    fun postNotificationRetentionApp(context: Context, model: NotificationModel) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id doubles as its visible name; calling createNotificationChannel again for
        // an existing id does not raise its importance or change its lights, so those settings
        // hold from the first call.
        val channel = NotificationChannel(
            model.channelId, model.channelId, NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableLights(true)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)

        // From Android 12 (S) the app icon is the small icon; older versions get the dedicated
        // notification drawable.
        val builder = NotificationCompat.Builder(context, model.channelId)
            .setSmallIcon(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) R.drawable.ic_notification_app
                else R.drawable.app_icon
            )
            .setContentTitle(model.title)
            .setContentText(model.content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(model.content))
            .setAutoCancel(true)
            .setNumber(model.badgeNumber)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(contentIntent(context, model))

        // The text-only notification goes out first, so it shows even if the image never loads.
        notificationManager.notify(model.notificationId, builder.build())

        // The thumbnail is added by reposting under the same id once Glide has it.
        val image = model.largeImage
        if (!image.isNullOrBlank()) {
            // Glide's into() must run on the main thread, so the load is posted to the main
            // looper, and onResourceReady is called there as well.
            Handler(Looper.getMainLooper()).post {
                // The application context ties the load to the app rather than to whichever
                // component called this.
                Glide.with(context.applicationContext).asBitmap().load(image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Reusing the builder and the same id replaces the posted notification
                            // instead of adding a second one, keeping its text, auto-cancel and
                            // tap intent.
                            builder.setLargeIcon(resource)
                            notificationManager.notify(model.notificationId, builder.build())
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    private fun contentIntent(context: Context, model: NotificationModel): PendingIntent {
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12; with FLAG_UPDATE_CURRENT,
        // a second notification with the same notificationId but a new videoId makes the existing
        // intent open the newer video.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val videoId = model.videoId
        return when {
            // isUpdate is checked first, so an update message that also carries a videoId still
            // opens the store page.
            model.isUpdate -> PendingIntent.getActivity(
                context, model.notificationId,
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")),
                flags
            )

            videoId != null -> {
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtra(VideoPlayActivity.KEY_FILE_ID, videoId)
                // TaskStackBuilder places the activity's declared parents beneath
                // VideoPlayActivity, so Back leads into the app instead of out of it.
                TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intent)
                    getPendingIntent(model.notificationId, flags)!!
                }
            }

            else -> {
                val intent = Intent(context, HomeActivity::class.java)
                // With SINGLE_TOP, a HomeActivity already on top receives the intent rather than a
                // second copy being started.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(HomeActivity.KEY_NOTI_INTENT, HomeActivity.KEY_NOTI_ACTION)
                PendingIntent.getActivity(context, model.notificationId, intent, flags)
            }
        }
    }

    /**
     * The permission name comes from the caller; from Android 13 the result only reports the
     * current grant and never requests it.
     */
    fun hasPostNotificationsPermission(context: Context, permission: String): Boolean {
        // Below Android 13 notifications need no runtime permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
    }
}
