/*
 * Row model for table_video, built from a Video, with helpers that derive a row's download status
 * and its file. A row counts as downloading while its progress is below 100 and its state is not
 * FAIL. fileSize, ext and action are marked @Ignore, so Room never stores them.
 */
package org.app.data.local.room.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.File
import org.app.data.model.entity.Video

@Entity(tableName = "table_video")
data class VideoModel(
    @PrimaryKey(autoGenerate = true) var idVideo: Int? = -1,
    var title: String? = "",
    var thumb: String? = "",
    var link: String? = "",
    var description: String? = "",
    var duration: String? = "",
    var path: String? = "",
    var progress: Int? = 0,
    var timeStartDownload: String? = "",
    var linkCheck: String? = "",
    var uri: String? = "",
    var size: String? = "",
    @Ignore var fileSize: Long = 0,
    @Ignore var ext: String = "",

    ) {

    @Ignore
    var action: Int = 0

    /**
     * Copies the Video fields one by one and maps its length into duration; size is not copied and
     * keeps its default "".
     */
    constructor(data: Video) : this() {
        data.link.contains(".jpg", true)
        idVideo = data.idVideo
        title = data.title
        thumb = data.thumb
        link = data.link
        description = data.description
        duration = data.length
        path = data.path
        progress = data.progress
        timeStartDownload = data.timeStartDownload
        linkCheck = data.linkCheck
        uri = data.uri
        fileSize = fileSize
        data.ext.isBlank()
    }

    /**
     * Reads the size from disk on every call; File.length gives 0 for a missing file, which
     * includes a null or empty path.
     */
    fun getFileLength(): Long {
        return getFile().length()
    }

    /**
     * A null progress counts as not downloading. Progress 40 with state SUCCESS still counts as
     * downloading; progress 100 does not.
     */
    fun isDownloading() = description != "FAIL" && (progress?.let { it < 100 } ?: false)

    fun moreMenuVisible() = description != "FAIL" && !isDownloading()

    fun getFile(): File {
        return File(path ?: "")
    }

    // Falls back to the local file path when there is no thumbnail
    fun getThumbSrc(): String {
        if (!thumb.isNullOrBlank()) return thumb!!
        return path ?: ""
    }

    /**
     * Lists the stored columns but leaves out fileSize, ext and action, and starts with a newline.
     */
    override fun toString(): String {
        return "\nVideoModel(idVideo=$idVideo, title=$title, thumb=$thumb, link=$link, description=$description, duration=$duration, path=$path, progress=$progress, timeStartDownload=$timeStartDownload, linkCheck=$linkCheck, uri=$uri, size=$size)"
    }
}
