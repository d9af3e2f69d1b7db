/*
 * Supplies the downloads screen with a paged list of stored videos. Each row gets its on-disk byte
 * count, a readable size and an extension, and finished rows whose file is empty or missing are
 * dropped. The cached videoPaging property and fetchData build the same paging pipeline. Deleting
 * and retrying run inside launchDataLoadWithoutProgress and keep VideosRepository and
 * InsertLinkRepository's latest-download record consistent.
 */
package com.lanlevio.downloader.ui.download

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.liveData
import androidx.paging.map
import com.lanlevio.downloader.data.link.repository.InsertLinkRepository
import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.videos.VideosRepository
import com.lanlevio.downloader.enums.VideoState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import org.app.common.BaseViewModel
import org.app.common.utils.SingleLiveEvent
import org.app.core.ads.CoreAds
import org.app.data.local.room.models.VideoModel

@HiltViewModel
class DownloadedVideoViewModel @Inject constructor(
    application: Application,
    private val repository: VideosRepository,
    private val linkRepository: InsertLinkRepository
) : BaseViewModel(application) {

    val isNoData by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Pages of 20 rows with no placeholders; cachedIn(viewModelScope) keeps loaded pages while the
     * ViewModel lives, so observers that resubscribe do not reload from the repository.
     */
    val videoPaging: LiveData<PagingData<VideoModel>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = { repository.getPagingVideo() },
    ).liveData.map { pagingData ->
        pagingData.map { video ->
            val fileSize = File(video.path ?: "").length()
            // A null path becomes File(""), and File.length() returns 0 for a file that does not
            // exist, so such rows fail the SUCCESS/SEEN size check. The extension fallback ignores
            // case: a link ending "a.JPG" gives "jpg", anything else "mp4", and it is used only
            // when the stored ext is blank.
            val ext = if (video.link.contains(".jpg", true)) "jpg" else "mp4"
            // When length is non-blank it fills both duration and size; only a blank length makes
            // size come from the measured byte count.
            VideoModel(
                idVideo = video.idVideo,
                title = video.title,
                thumb = video.thumb.trim(),
                link = video.link,
                description = video.description,
                duration = video.length,
                path = video.path,
                progress = video.progress,
                timeStartDownload = video.timeStartDownload,
                linkCheck = video.linkCheck,
                uri = video.uri,
                size = video.length.ifBlank { CommonUtil.getReadableFileSize(fileSize) },
                fileSize = fileSize,
                ext = video.ext.ifBlank { ext },
            )
        }.filter { item ->
            // Finished videos only count when their file is not empty
            ((item.description == VideoState.SUCCESS.name || item.description == VideoState.SEEN.name) && item.fileSize > 0) || (item.description == VideoState.DOWNLOADING.name) || (item.description == VideoState.FAIL.name)
        }
    }.cachedIn(viewModelScope)

    /**
     * Each call builds a new Pager with its own cache, so two calls give two independent streams
     * that load separately; the mapping and filter match videoPaging.
     */
    fun fetchData(): LiveData<PagingData<VideoModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { repository.getPagingVideo() },
        ).liveData.map { pagingData ->
            pagingData.map { video ->
                val fileSize = File(video.path ?: "").length()
                val ext = if (video.link.contains(".jpg", true)) "jpg" else "mp4"
                VideoModel(
                    idVideo = video.idVideo,
                    title = video.title,
                    thumb = video.thumb.trim(),
                    link = video.link,
                    description = video.description,
                    duration = video.length,
                    path = video.path,
                    progress = video.progress,
                    timeStartDownload = video.timeStartDownload,
                    linkCheck = video.linkCheck,
                    uri = video.uri,
                    size = video.length.ifBlank { CommonUtil.getReadableFileSize(fileSize) },
                    fileSize = fileSize,
                    ext = video.ext.ifBlank { ext },
                )
            }.filter { item ->
                ((item.description == VideoState.SUCCESS.name || item.description == VideoState.SEEN.name) && item.fileSize > 0) || (item.description == VideoState.DOWNLOADING.name) || (item.description == VideoState.FAIL.name)
            }
        }.cachedIn(viewModelScope)
    }

    /**
     * The video row is deleted first, then the latest-downloading record is cleared only if its
     * dbId matches this id.
     */
    fun deleteVideoById(videoId: Int) {
        launchDataLoadWithoutProgress {
            repository.deleteVideoById(videoId)
            val latestModel = linkRepository.getLatestDownloading()
            // A null latest record compares unequal to any id, so nothing is cleared in that case.
            if (latestModel?.dbId == videoId) {
                linkRepository.setLatestDownloading(null)
            }
        }
    }

    fun retryDownload(item: VideoModel) {
        launchDataLoadWithoutProgress {
            // A null link makes the retry do nothing.
            item.link?.let { link ->
                Log.i("DownloadedVideoViewModel", "retryDownload: $link")
                val download = linkRepository.getDownloadingBy(link)
                // Timestamped name of the form FbVideo_<millis>.mp4, used only when the item has
                // no title.
                val fileName = "FbVideo_${System.currentTimeMillis()}.mp4"
                CoreAds.getInstance().logFirebaseEvent("eventRetryDownload")

                // A download already recorded for this link means no new download is started.
                if (download == null) {
                    // dbId carries the existing row id, which lets deleteVideoById's check match
                    // this download.
                    val model = DownloadingFileModel(
                        name = item.title ?: fileName,
                        thumbnail = item.thumb ?: "",
                        link = link,
                        dbId = item.idVideo
                    )

                        linkRepository.downloadVideo(model, null)

                }
            }
        }
    }
}
