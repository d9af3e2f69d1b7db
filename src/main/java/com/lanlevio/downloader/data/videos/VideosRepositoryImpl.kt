/*
 * Backs the video list with a Room DAO and stores each video's state name in its description
 * field. Building the repository starts a detached IO job. That job migrates old description
 * values once, guarded by a preference flag, and then deletes finished or seen rows whose file is
 * empty or missing. initializing separately marks stale downloads as failed. Opening a video for
 * playback switches it to SEEN, which lowers the unviewed count.
 */
package com.lanlevio.downloader.data.videos

import androidx.paging.PagingSource
import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.ui.download.CommonUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.app.data.local.AppPreferences
import org.app.data.local.room.dao.VideoDao
import org.app.data.local.room.models.VideoModel
import org.app.data.model.entity.Video

class VideosRepositoryImpl @Inject constructor(
    private val dao: VideoDao,
    appPref: AppPreferences
) : VideosRepository {

    // Marks downloads that started more than three minutes ago as failed.
    override suspend fun initializing() {
        // The work runs in a new IO scope, so this suspend call returns at once and callers cannot
        // wait for the sweep to finish.
        CoroutineScope(Dispatchers.IO).launch {
            dao.getVideosBy(VideoState.DOWNLOADING.name).apply {
                val failedVideos = arrayListOf<Video>()
                for (item in this) {
                    try {
                        // Start times have minute precision; a blank or unparseable value leaves
                        // the row in DOWNLOADING, because parse errors are swallowed below.
                        val format =
                            SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault())
                        val time: String = item.timeStartDownload
                        if (time.isNotBlank()) {
                            val date = format.parse(time)
                            val currentTime = Date()

                            date?.let {
                                // The limit is 180000 ms: a download started at 10:00 and checked
                                // at 10:03:30 is 210000 ms old, so it becomes FAIL with progress
                                // 0.
                                if (currentTime.time > it.time + 60000 * 3) {
                                    item.progress = 0
                                    item.description = VideoState.FAIL.name
                                    failedVideos.add(item)
                                }
                            }
                        }

                    } catch (e: Exception) {
                    }
                }

                if (failedVideos.isNotEmpty())
                    dao.updateAll(failedVideos)
            }
        }
    }


    init {
        CoroutineScope(Dispatchers.IO).launch {
            // One-time migration of the old description values.
            if (!appPref.isVideoDataMigrated()) {
                try {
                    // The flag is stored before the rows are read, so a later exception is only
                    // printed and the migration is not tried again.
                    appPref.setVideoDataMigrated(true)

                    val videos = dao.getAllVideo()

                    val list: MutableList<Video> = arrayListOf()

                    videos.forEach {
                        // Rows marked un_view become SUCCESS, every other row becomes SEEN, and
                        // all rows get progress 100.
                        if (it.description == "un_view") {
                            it.description = VideoState.SUCCESS.name
                        } else {
                            it.description = VideoState.SEEN.name
                        }
                        it.progress = 100
                        list.add(it)
                    }

                    dao.updateAll(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Remove finished videos whose file is missing or empty.
            val list: MutableList<Video> = arrayListOf()
            // File.length returns 0 for a missing file as well as an empty one, so both are
            // collected, while rows with a null path are kept; this pass follows the migration, so
            // it sees the migrated states.
            dao.getVideosBy(VideoState.SUCCESS.name).forEach {
                try {
                    it.path?.let { path ->
                        if (File(path).length() == 0L) {
                            list.add(it)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            dao.getVideosBy(VideoState.SEEN.name).forEach {
                try {
                    it.path?.let { path ->
                        if (File(path).length() == 0L) {
                            list.add(it)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            list.forEach {
                dao.delete(it)
            }
        }
    }

    override fun getPagingVideo(): PagingSource<Int, Video> {
        return dao.getVideoPaging()
    }

    override suspend fun updateVideo(video: Video) {
        dao.update(video)
    }

    override suspend fun deleteVideoById(videoId: Int) {
        // The file is removed only when the row exists and has a path, but the row delete below
        // runs even if the lookup found nothing.
        val video = dao.getById(videoId)
        if (video != null) {
            video.path?.let {
                try {
                    File(it).delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        dao.deleteById(videoId)
    }

    override suspend fun getVideoForPlay(videoId: Int): VideoModel? {
        val video = dao.getById(videoId) ?: return null

        // SEEN is saved before the model is built, so the returned description is always SEEN and
        // the row leaves the getUnViewCount total.
        video.description = VideoState.SEEN.name
        dao.update(video)
        val file = File(video.path ?: "")
        val fileSize = file.length()
        // The guessed type is used only when ext is blank: a link containing .jpg in any letter
        // case gives jpg, and anything else gives mp4.
        val type = video.link.let {
            if (it.contains(".jpg", true))
                "jpg"
            else "mp4"
        }
        return VideoModel(
            idVideo = video.idVideo,
            title = video.title,
            thumb = video.thumb,
            link = video.link,
            description = video.description,
            duration = video.length,
            path = video.path,
            linkCheck = video.linkCheck,
            progress = video.progress,
            timeStartDownload = video.timeStartDownload,
            size = CommonUtil.getReadableFileSize(fileSize),
            uri = video.uri,
            fileSize = fileSize,
            ext = video.ext.ifBlank { type }
        )
    }

    override suspend fun getUnViewCount(): Int {
        var count = 0

        dao.getVideosBy(VideoState.SUCCESS.name).forEach {
            // A null path maps to an empty path of length 0, so only SUCCESS rows with a non-empty
            // file are counted.
            if (File(it.path ?: "").length() > 0)
                count++
        }

        return count
    }

}
