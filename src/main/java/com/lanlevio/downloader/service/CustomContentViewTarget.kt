/*
 * Glide target that puts a loaded bitmap into the noti_card_view image of a custom RemoteViews
 * layout, sets that layout as the notification content with DecoratedCustomViewStyle, and reposts
 * under videoId; failed or cleared loads repost the builder without the layout.
 */
package com.lanlevio.downloader.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanlevio.downloader.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CustomContentViewTarget(
    private val notificationLayout: RemoteViews,
    private val builder: NotificationCompat.Builder,
    private val service: DownloadForegroundService,
    private val videoId: Int
) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        notificationLayout.setImageViewBitmap(R.id.noti_card_view, resource)
        builder.setCustomContentView(notificationLayout)
        // The decorated style keeps the system header and actions around the custom content view.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        service.notificationManager.notify(videoId, builder.build())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        service.notificationManager.notify(videoId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        service.notificationManager.notify(videoId, builder.build())
    }

}
