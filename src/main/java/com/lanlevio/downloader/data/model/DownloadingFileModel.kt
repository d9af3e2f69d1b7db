/*
 * Holds the display and progress data of one download. It converts that data into two stored
 * forms: a Video stamped with its start time and a DOWNLOADING description, and a VideoModel that
 * carries the database id and progress.
 */
package com.lanlevio.downloader.data.model

import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.service.TransferByteInfo
import java.text.SimpleDateFormat
import java.util.Locale
import org.app.data.local.room.models.VideoModel
import org.app.data.model.entity.Video

/**
 * dbId defaults to -1 but also accepts null. state is a plain Int.
 */
data class DownloadingFileModel(
    val name: String,
    var thumbnail: String, // image link
    var link: String,
    var originLink: String = "",
    var progress: Int = 0,
    var size: String = "",
    var dbId: Int? = -1,
    var length : Long = 0,

    var audioByte : TransferByteInfo? = null,
    var videoByte : TransferByteInfo? = null,

    var state: Int = 0
) {
    fun toVideo(): Video {
        val video = Video()

        // Uses a pattern such as "14:05 03/02/2024" in the default locale. If formatting throws,
        // the raw epoch milliseconds are stored as a string instead.
        try {
            video.setTimeStartDownload(
                SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(System.currentTimeMillis()))
        } catch (ex: Exception) {
            ex.printStackTrace()
            video.setTimeStartDownload(System.currentTimeMillis().toString())
        }
        video.setThumb(this.thumbnail)
        video.setTitle(this.name)
        video.setLink(this.link)
        // Video length receives the size string, not the numeric length field.
        video.setLength(this.size)
        video.setDescription(VideoState.DOWNLOADING.name)

        return video
    }

    /**
     * The state bits are not copied. dbId is passed through as is,
     * including the -1 default or null.
     */
    fun toVideoModel(): VideoModel {

        // Only six fields are mapped; originLink, length and both TransferByteInfo values are not
        // passed.
        return VideoModel(
            idVideo = this.dbId,
            title = this.name,
            thumb = this.thumbnail,
            link = this.link,
            progress = this.progress,
            size = this.size,
        )
    }
}
