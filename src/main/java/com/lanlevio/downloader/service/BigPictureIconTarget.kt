/*
 * Glide target that shows a loaded bitmap as the notification's large icon and big picture, then
 * reposts the notification under videoId; failed or cleared loads repost the builder as it stands.
 */
package com.lanlevio.downloader.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BigPictureIconTarget(
    private val builder: NotificationCompat.Builder,
    private val service: DownloadForegroundService,
    private val videoId: Int
) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        builder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(resource)
                .bigLargeIcon(null as Bitmap?)
        )
        service.notificationManager.notify(videoId, builder.build())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        service.notificationManager.notify(videoId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        service.notificationManager.notify(videoId, builder.build())
    }

}
