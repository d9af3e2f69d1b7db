package com.lanlevio.downloader.service

import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.ui.download.CommonUtil
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DownloadMultipartCollector(
    private val service: DownloadForegroundService,
    private val videoId: Int,
    private val outputPath: String,
    private val videoPath: String,
    private val audioPath: String
) : FlowCollector<DownloadState> {

    override suspend fun emit(value: DownloadState) {

        when (value) {

            // --------------------------------------------------
            // Download progress for video + audio parts
            // --------------------------------------------------
            is DownloadState.BYTEPROGRESS -> {

                // Events for an id with no entry in the map are dropped.
                val downloadFile = service._downloadingMap[videoId] ?: return

                // After the first event only the transferred count changes. The total is kept from
                // the first event.
                val videoByte = downloadFile.videoByte?.copy(
                    transferred = value.byte
                ) ?: TransferByteInfo(value.byte, value.total)

                val totalSize =
                    videoByte.total +
                            (downloadFile.audioByte?.total ?: 0L)

                val transferredSize =
                    videoByte.transferred +
                            (downloadFile.audioByte?.transferred ?: 0L)

                // Capped at 99 so 100 is only reported once both parts are done. Example: video
                // 600 of 800 plus audio 100 of 200 gives 700*100/1000 = 70. Unknown totals (0)
                // give 0.
                val newProgress =
                    if (totalSize > 0) {
                        ((transferredSize * 100) / totalSize)
                            .toInt()
                            .coerceAtMost(99)
                    } else 0

                // Only a rise in progress updates the notification and the flow. Smaller or equal
                // values still store the new byte counts below.
                if (newProgress > downloadFile.progress) {

                    service.update(
                        newProgress,
                        downloadFile.name,
                        videoId
                    )

                    val updatedFile = downloadFile.copy(
                        progress = newProgress,
                        videoByte = videoByte
                    )

                    service._downloadingMap[videoId] = updatedFile

                    service._downloadStateFlow.emit(
                        FileDownloadState.DOWNLOADING(updatedFile)
                    )

                } else {

                    val updatedFile = downloadFile.copy(
                        videoByte = videoByte
                    )

                    service._downloadingMap[videoId] = updatedFile
                }
            }

            // --------------------------------------------------
            // Failure
            // --------------------------------------------------
            is DownloadState.FAILED -> {

                val downloadFile = service._downloadingMap[videoId]

                if (downloadFile != null) {

                    service._downloadStateFlow.emit(
                        FileDownloadState.FAILED(downloadFile.copy())
                    )

                    // Failures are reported with progress 0.
                    service.updateDownloadResult(
                        success = false,
                        videoId = videoId,
                        name = downloadFile.name,
                        thumbnail = downloadFile.thumbnail,
                        progress = 0
                    )

                    service.stopIfEverythingDone(outputPath)

                } else {
                    // Even without an entry, the service still checks whether it can stop.
                    service.stopIfEverythingDone(outputPath)
                }
            }

            // --------------------------------------------------
            // Success
            // --------------------------------------------------
            is DownloadState.SUCCESS -> {

                val downloadFile =
                    service._downloadingMap[videoId] ?: return

                // Bit 0 marks the video part as finished; 3 means both parts are done
                val newState = downloadFile.state or (1 shl 0)

                // Merging and success reporting run only when the state already holds bit 1 from
                // the other part. With bit 0 alone, the part is only recorded as finished.
                if (newState == 3) {

                    // Merge the downloaded parts into the output file
                    service.postMultipartDownload(videoPath, audioPath, outputPath, videoId )

                    val videoSize = downloadFile.videoByte?.total ?: 0L
                    val audioSize = downloadFile.audioByte?.total ?: 0L

                    val totalSize = videoSize + audioSize
                    val totalGB =
                        CommonUtil.getReadableFileSize(totalSize)

                    val updatedFile = downloadFile.copy(
                        progress = 100,
                        fileSize = totalGB
                    )

                    Timber.d("#####DEBUG success video---> $totalGB - $videoId")

                    service._downloadStateFlow.emit(
                        FileDownloadState.SUCCESS(updatedFile)
                    )

                    service.videoDao.updateVideoState(
                        VideoState.SUCCESS.toString(),
                        totalGB,
                        100,
                        videoId
                    )

                    // Here the progress argument carries the number of successful videos, not a
                    // percentage.
                    val completedCount =
                        service.videoDao.getCountBy(VideoState.SUCCESS.name)

                    service.updateDownloadResult(
                        success = true,
                        videoId = videoId,
                        name = downloadFile.name,
                        thumbnail = downloadFile.thumbnail,
                        progress = completedCount
                    )

                    service.stopIfEverythingDone(outputPath)

                } else {
                    // Only the video part is done, so record its bit and mark its bytes complete.
                    service._downloadingMap[videoId]?.state = newState

                    service._downloadingMap[videoId]?.let {
                        it.videoByte?.complete()
                    }
                }
            }

            else -> {}
        }
    }
}
