/*
 * Two flow collectors follow a download that is split into a video part and an audio part, both
 * tied to one entry in the service's downloading map keyed by videoId. Each collector folds its
 * own part's byte progress into that shared entry and adds the other part's latest bytes to get
 * one overall percentage. Only increases in that percentage are pushed to the notification and the
 * state flow. When a part finishes, its collector sets a bit in the entry's state; the collector
 * that sees both bits set starts the merge, records success in the DAO, reports the result and
 * asks the service to stop if all work is done.
 */
package com.lanlevio.downloader.service

import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.ui.download.CommonUtil
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Handles states from the video part's flow and works with MultipartAudioCollector on the same map
 * entry.
 */
class MultipartVideoCollector(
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

                // Without a map entry for this videoId, progress events are dropped.
                val downloadFile = service._downloadingMap[videoId] ?: return

                // The total is taken from the first event only, when no byte info exists yet;
                // later events replace just the transferred count.
                val videoByte = downloadFile.videoByte?.copy(
                    transferred = value.byte
                ) ?: TransferByteInfo(value.byte, value.total)

                // Until the audio collector has stored its byte info, audio adds 0 here, so the
                // percentage at first reflects the video part alone.
                val totalSize =
                    videoByte.total +
                            (downloadFile.audioByte?.total ?: 0L)

                val transferredSize =
                    videoByte.transferred +
                            (downloadFile.audioByte?.transferred ?: 0L)

                // For example, with video 400 of 800 bytes and audio 100 of 200, the result is 500
                // * 100 / 1000 = 50. Full transfer gives 100, but the cap holds it at 99, so 100
                // is reached only in the success branch.
                val newProgress =
                    if (totalSize > 0) {
                        ((transferredSize * 100) / totalSize)
                            .toInt()
                            .coerceAtMost(99)
                    } else 0

                // Progress never moves backwards. An equal or smaller percentage still stores the
                // new byte info but sends no notification or flow event, so updates go out at most
                // once per percentage point.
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

                    // Replacing the map entry makes these bytes visible on the audio collector's
                    // next read.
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

                // A missing entry still leads to stopIfEverythingDone, so the service can wind
                // down without this item.
                val downloadFile = service._downloadingMap[videoId]

                if (downloadFile != null) {

                    service._downloadStateFlow.emit(
                        FileDownloadState.FAILED(downloadFile.copy())
                    )

                    // A failed video part reports 0 as the count and does not fall back to the
                    // audio file.
                    service.updateDownloadResult(
                        isSuccess = false,
                        videoId = videoId,
                        title = downloadFile.name,
                        thumbnail = downloadFile.thumbnail,
                        count = 0
                    )

                    service.stopIfEverythingDone(outputPath)

                } else {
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
                val newState = downloadFile.state or STATE_VIDEO_DONE

                // Only the collector whose part finishes second reaches this branch. The first one
                // only records its bit in the else branch.
                if (newState == STATE_ALL_DONE) {

                    // Merge the downloaded parts into the output file
                    service.postMultipartDownload(videoPath, audioPath, outputPath, videoId )

                    // The reported size comes from the totals stored in the byte info, not from
                    // the merged file on disk.
                    val videoSize = downloadFile.videoByte?.total ?: 0L
                    val audioSize = downloadFile.audioByte?.total ?: 0L

                    val totalSize = videoSize + audioSize
                    val readableSize =
                        CommonUtil.getReadableFileSize(totalSize)

                    val updatedFile = downloadFile.copy(
                        progress = 100,
                        size = readableSize
                    )

                    Timber.d("#####DEBUG success video---> $readableSize - $videoId")

                    service._downloadStateFlow.emit(
                        FileDownloadState.SUCCESS(updatedFile)
                    )

                    // The DAO row is marked successful before the count query below, so the count
                    // includes this video.
                    service.videoDao.updateVideoState(
                        VideoState.SUCCESS.toString(),
                        readableSize,
                        100,
                        videoId
                    )

                    val completedCount =
                        service.videoDao.getCountBy(VideoState.SUCCESS.name)

                    service.updateDownloadResult(
                        isSuccess = true,
                        videoId = videoId,
                        title = downloadFile.name,
                        thumbnail = downloadFile.thumbnail,
                        count = completedCount
                    )

                    service.stopIfEverythingDone(outputPath)

                } else {
                    // The state is changed in place on the map entry, not through a copy, so the
                    // audio collector sees the video bit when its own part finishes.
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

/**
 * Mirrors MultipartVideoCollector for the audio part, updating audioByte and setting the audio bit
 * instead.
 */
internal class MultipartAudioCollector(
    private val downloadService: DownloadForegroundService,
    private val videoId: Int,
    private val videoPath: String,
    private val audioPath: String,
    private val outputPath: String
) : FlowCollector<DownloadState> {

    override suspend fun emit(value: DownloadState) {
        when (value) {
            is DownloadState.BYTEPROGRESS -> {
                val model: DownloadingFileModel = downloadService._downloadingMap[videoId] ?: return
                // As in the video collector, only the first event's total is kept.
                val audioByte = model.audioByte?.copy(transferred = value.byte) ?: TransferByteInfo(value.byte, value.total)
                val totalLength = (model.videoByte?.total ?: 0L) + audioByte.total
                val processedByte = (model.videoByte?.transferred ?: 0L) + audioByte.transferred
                // Uses the same 99 cap and the same zero-total guard as the video collector.
                val percent = if (totalLength > 0) minOf(((processedByte * 100) / totalLength).toInt(), 99) else 0
                if (percent > model.progress) {
                    val newItem = model.copy(progress = percent, audioByte = audioByte)
                    downloadService.update(percent, model.name, videoId)
                    downloadService._downloadingMap[videoId] = newItem
                    downloadService._downloadStateFlow.emit(FileDownloadState.DOWNLOADING(newItem))
                } else {
                    val newItem = model.copy(audioByte = audioByte)
                    downloadService._downloadingMap[videoId] = newItem
                }
            }
            is DownloadState.SUCCESS -> {
                // Inside apply, state, name, thumbnail, videoByte and audioByte all refer to the
                // current map entry.
                downloadService._downloadingMap[videoId]?.apply {
                    // Bit 1 marks the audio part as finished; 3 means both parts are done
                    val newState = state or STATE_AUDIO_DONE
                    if (newState == STATE_ALL_DONE) {
                        // start post processing
                        downloadService.postMultipartDownload(videoPath, audioPath, outputPath, videoId)
                        val readableSize =
                            CommonUtil.getReadableFileSize((videoByte?.total ?: 0L) + (audioByte?.total ?: 0L))
                        Timber.d("#####DEBUG success audio---> $readableSize - $videoId")
                        // Here the DAO row is updated before the success event is emitted, the
                        // reverse of the video collector's order.
                        downloadService.videoDao.updateVideoState(VideoState.SUCCESS.toString(), readableSize, 100, videoId)
                        downloadService._downloadStateFlow.emit(
                            FileDownloadState.SUCCESS(
                                this.copy(
                                    progress = 100,
                                    size = readableSize
                                )
                            )
                        )
                        val countSuccess =
                            downloadService.videoDao.getCountBy(VideoState.SUCCESS.name)
                        downloadService.updateDownloadResult(true, videoId, name, thumbnail, countSuccess)
                        downloadService.stopIfEverythingDone(outputPath)
                    } else {
                        // This in-place change lets the video collector detect that audio is done.
                        state = newState
                        audioByte?.complete()
                    }
                }
            }
            is DownloadState.FAILED -> {
                downloadService._downloadingMap[videoId]?.apply {
                    // If the video part is already done, fall back to the video file alone
                    if ((state or STATE_AUDIO_DONE) == STATE_ALL_DONE) {
                        val inputFile = File(videoPath)
                        val outFile = File(outputPath)
                        // The video file is copied unchanged to the output path instead of being
                        // merged.
                        inputFile.copyTo(outFile)
                        // The size still adds in any audio total recorded before the failure.
                        val readableSize =
                            CommonUtil.getReadableFileSize((videoByte?.total ?: 0L) + (audioByte?.total ?: 0L))
                        downloadService._downloadStateFlow.emit(
                            FileDownloadState.SUCCESS(
                                this.copy(
                                    progress = 100,
                                    size = readableSize
                                )
                            )
                        )
                        downloadService.videoDao.updateVideoState(VideoState.SUCCESS.toString(), readableSize, 100, videoId)
                        val countSuccess =
                            downloadService.videoDao.getCountBy(VideoState.SUCCESS.name)
                        downloadService.updateDownloadResult(true, videoId, name, thumbnail, countSuccess)
                    } else {
                        // If the video part has not finished yet, the whole item is reported as
                        // failed with a count of 0.
                        downloadService._downloadStateFlow.emit(FileDownloadState.FAILED(this.copy()))
                        downloadService.updateDownloadResult(false, videoId, name, thumbnail, 0)
                    }
                    // Runs after both branches, so the service checks whether it can stop whether
                    // the fallback succeeded or the item failed.
                    downloadService.stopIfEverythingDone(outputPath)
                }
            }
            else -> {
                // Other states are ignored
            }
        }
    }
}
