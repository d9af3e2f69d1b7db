/*
 * Collects download states for one video and mirrors them into the service. Progress updates
 * refresh the notification, the _downloadingMap entry and _downloadStateFlow; SUCCESS and FAILED
 * emit a final state, post a result notification and then call stopIfEverythingDone, and success
 * also saves the state to videoDao. When the video is absent from _downloadingMap nothing is
 * emitted, and terminal states only run the stop check.
 */
package com.lanlevio.downloader.service

import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.ui.download.CommonUtil
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadSingleVideoCollector(
    private val service: DownloadForegroundService,
    private val videoId: Int,
    private val outputPath: String,
) : FlowCollector<DownloadState> {

    override suspend fun emit(value: DownloadState) {
        when (value) {
            DownloadState.SUCCESS -> {
                val videoModel = service._downloadingMap[videoId] ?: run {
                    // Nothing to complete; just stop if we're done
                    service.stopIfEverythingDone(outputPath)
                    return
                }

                // The emitted model is a copy that forces progress to 100 even if the last
                // accepted DOWNLOADING value was lower; the map entry itself is not changed here.
                val successModel = videoModel.copy(progress = 100)
                service._downloadStateFlow.emit(FileDownloadState.SUCCESS(successModel))

                service.videoDao.updateVideoState(
                    VideoState.SUCCESS.toString(),
                    videoModel.size,
                    100,
                    videoId
                )
                // The number of videos stored with the SUCCESS state is passed as count to
                // updateDownloadResult.
                val completedVideos: Int = service.videoDao.getCountBy(VideoState.SUCCESS.name)

                service.updateDownloadResult(
                    isSuccess = true,
                    videoId = videoId,
                    title = videoModel.name,
                    thumbnail = videoModel.thumbnail,
                    count = completedVideos
                )
                service.stopIfEverythingDone(outputPath)
            }

            DownloadState.FAILED -> {
                val videoModel = service._downloadingMap[videoId]
                if (videoModel == null) {
                    service.stopIfEverythingDone(outputPath)
                    return
                }

                val failedModel = videoModel.copy(progress = 0)
                service._downloadStateFlow.emit(FileDownloadState.FAILED(failedModel))

                // Failure passes a count of 0 and leaves the videoDao row untouched.
                service.updateDownloadResult(
                    isSuccess = false,
                    videoId = videoId,
                    title = videoModel.name,
                    thumbnail = videoModel.thumbnail,
                    count = 0
                )
                service.stopIfEverythingDone(outputPath)
            }

            is DownloadState.DOWNLOADING -> {
                val videoModel = service._downloadingMap[videoId] ?: return
                // Only forward-moving progress up to 100 is applied, so a repeated or stale
                // percentage, such as 40 arriving after 42, causes no notification or emission.
                if (value.progress > videoModel.progress && value.progress <= 100) {
                    var updated = videoModel

                    // Size is filled only while blank, from value.length, the total the producer
                    // reports, so later updates keep the first readable size.
                    if (videoModel.size.isBlank()) {
                        updated = updated.copy(
                            progress = value.progress,
                            size = CommonUtil.getReadableFileSize(value.length)
                        )
                    } else {
                        updated = updated.copy(progress = value.progress)
                    }

                    service.update(value.progress, updated.name, videoId)

                    // keep in-memory active download state consistent
                    service._downloadingMap[videoId] = updated

                    service._downloadStateFlow.emit(FileDownloadState.DOWNLOADING(updated))
                }
            }

            else -> {}
        }
    }
}
