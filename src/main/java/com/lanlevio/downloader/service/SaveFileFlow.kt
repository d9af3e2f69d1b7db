package com.lanlevio.downloader.service

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * Streams body to savePath, then emits SUCCESS. Any exception while reading or writing becomes
 * FAILED instead of propagating. Flag 2 reports percent and any other flag reports bytes.
 */
internal fun saveFileFlow(savePath: String, body: ResponseBody, fileLength: Long, flag: Int): Flow<DownloadState> = flow {
    // set the path where we want to save the file
    val file = File(savePath)
    try {
        // it will get the data in bytes from the server
        body.byteStream().use { inputStream ->
            // it will create file to the given path
            FileOutputStream(file).use { outputStream ->

                // number of bytes written so far
                var fileSizeDownloaded: Long
                var percent: Int
                // store the total file size in totalFileSize variable
                // falls back to the response length, or 1000000 when that is unknown
                val totalFileSize: Long = if (fileLength > 0) {
                    fileLength
                } else {
                    // With no known length, percent can pass 100: 2,000,000 bytes against the
                    // 1,000,000 fallback gives 200.
                    if (body.contentLength() <= 0) {
                        1000000
                    } else
                        body.contentLength()
                }

                // 8 KB buffer for files up to 15 MB, 512 KB otherwise
                val data =
                    when {
                        // Decided by fileLength alone, so an unknown length (0 or less) uses the 8
                        // KB buffer. 15 MB is 15,728,640 bytes.
                        fileLength <= 1024 * 1024 * 15 -> {
                            ByteArray(1024 * 8)
                        }
                        else -> {
                            ByteArray(1024 * 512)
                        }
                    }

                // read the data
                var count = inputStream.read(data)

                fileSizeDownloaded = 0
                // copy until the end of the stream
                while (count >= 0) {
                    // write the data
                    outputStream.write(data, 0, count)

                    // increase the file size with downloaded data size
                    fileSizeDownloaded += count

                    // Progress is emitted after each write, so the last event covers all bytes.
                    count = inputStream.read(data)
                    when (flag) {
                        // percent progress mode
                        FLAG_PERCENT -> {
                            percent =
                                ((fileSizeDownloaded.toDouble() * 100) / totalFileSize).toInt()

                            // Keeps early progress visible: 8,192 of 10,000,000 bytes is 0.08%,
                            // which shows as 1.
                            if (percent < 1)
                                percent = 1

                            emit(
                                DownloadState.DOWNLOADING(
                                    percent, totalFileSize
                                )
                            )
                        }
                        else -> {
                            emit(
                                DownloadState.BYTEPROGRESS(
                                    fileSizeDownloaded, totalFileSize
                                )
                            )
                        }
                    }
                }
            }
        }

        emit(DownloadState.SUCCESS)

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emit(DownloadState.FAILED)
    }
}
