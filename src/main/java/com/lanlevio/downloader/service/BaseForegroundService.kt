package com.lanlevio.downloader.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * A service that runs in the foreground under [notificationId] with [notification].
 */
abstract class BaseForegroundService : Service() {

    abstract val notificationId: Int

    abstract val notification: Notification

    val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onBind(intent: Intent): IBinder? = null
}
