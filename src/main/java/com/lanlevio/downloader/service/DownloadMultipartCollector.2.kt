package com.lanlevio.downloader.service

import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.enums.VideoState
import com.lanlevio.downloader.ui.download.CommonUtil
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collects the audio part's download states for one entry of _downloadingMap; the video part's
 * bytes are read from the same model and combined with them here.
 */
internal class DownloadMultipartCollector(
    private val downloadService: DownloadForegroundService,
    private val videoId: Int,
    private val videoPath: String,
    private val audioPath: String,
    private val outputPath: String
) : FlowCollector<DownloadState> {

    override suspend fun emit(value: DownloadState) {
        when (value) {
            is DownloadState.BYTEPROGRESS -> {
                // Progress for an id with no map entry is dropped.
                val model: DownloadingFileModel = downloadService._downloadingMap[videoId] ?: return
                // The first progress event has no stored audio info, so it takes both byte and
                // total from the event.
                val audioByte = model.audioByte?.copy(transferred = value.byte) ?: TransferByteInfo(value.byte, value.total)
                val totalLength = (model.videoByte?.total ?: 0L) + audioByte.total
                val processedByte = (model.videoByte?.transferred ?: 0L) + audioByte.transferred
                // Capped at 99 so that 100 is reached only on SUCCESS. Example: video 600 of 1000
                // and audio 200 of 1000 give 800 * 100 / 2000 = 40.
                val percent = if (totalLength > 0) minOf(((processedByte * 100) / totalLength).toInt(), 99) else 0
                // The notification and the flow are updated only when the percentage rises;
                // otherwise only the byte counts are stored.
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
                downloadService._downloadingMap[videoId]?.apply {
                    // Bit 2 marks the audio part as finished; 3 means both parts are done
                    val newState = state or 2
                    if (newState == 3) {
                        // start post processing
                        downloadService.postMultipartDownload(videoPath, audioPath, outputPath, videoId)
                        val readableSize =
                            CommonUtil.getReadableFileSize((videoByte?.total ?: 0L) + (audioByte?.total ?: 0L))
                        Timber.d("#####DEBUG success audio---> $readableSize - $videoId")
                        downloadService.videoDao.updateVideoState(VideoState.SUCCESS.toString(), readableSize, 100, videoId)
                        downloadService._downloadStateFlow.emit(
                            FileDownloadState.SUCCESS(
                                this.copy(
                                    progress = 100,
                                    readableSize = readableSize
                                )
                            )
                        )
                        val countSuccess =
                            downloadService.videoDao.getCountBy(VideoState.SUCCESS.name)
                        downloadService.updateDownloadResult(true, videoId, name, thumbnail, countSuccess)
                        downloadService.stopIfEverythingDone(outputPath)
                    } else {
                        // Only the audio part is done, so the bit is recorded and completion waits
                        // for the video part.
                        state = newState
                        audioByte?.complete()
                    }
                }
            }
            is DownloadState.FAILED -> {
                downloadService._downloadingMap[videoId]?.apply {
                    // If the video part is already done, fall back to the video file alone
                    if ((state or 2) == 3) {
                        val inputFile = File(videoPath)
                        val outFile = File(outputPath)
                        // copyTo without overwrite throws if the output file already exists, and
                        // the success updates below are then skipped.
                        inputFile.copyTo(outFile)
                        val readableSize =
                            CommonUtil.getReadableFileSize((videoByte?.total ?: 0L) + (audioByte?.total ?: 0L))
                        downloadService._downloadStateFlow.emit(
                            FileDownloadState.SUCCESS(
                                this.copy(
                                    progress = 100,
                                    readableSize = readableSize
                                )
                            )
                        )
                        downloadService.videoDao.updateVideoState(VideoState.SUCCESS.toString(), readableSize, 100, videoId)
                        val countSuccess =
                            downloadService.videoDao.getCountBy(VideoState.SUCCESS.name)
                        downloadService.updateDownloadResult(true, videoId, name, thumbnail, countSuccess)
                    } else {
                        downloadService._downloadStateFlow.emit(FileDownloadState.FAILED(this.copy()))
                        downloadService.updateDownloadResult(false, videoId, name, thumbnail, 0)
                    }
                    // Runs after both the fallback and the failure path.
                    downloadService.stopIfEverythingDone(outputPath)
                }
            }
            else -> {
                // Other states are ignored
            }
        }
    }
}
