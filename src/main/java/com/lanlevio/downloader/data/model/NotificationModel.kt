package com.lanlevio.downloader.data.model

/**
 * Bundles text, channel, ids, image and badge count for one posted or updated notification.
 */
data class NotificationModel(
    val title: String,
    var content: String,
    var channelId: String,
    var notificationId: Int,
    var videoId: Int?,
    var largeImage: String?,
    var badgeNumber: Int = 1,
    var isUpdate: Boolean = false
)
