/*
 * Sealed set of download states: progress with length, byte counts, success or failure.
 */
package com.lanlevio.downloader.service

sealed class DownloadState {

    data class DOWNLOADING(val progress: Int, val length: Long) : DownloadState()
    data class BYTEPROGRESS(val byte: Long, val total: Long) : DownloadState()
    object SUCCESS : DownloadState()
    object FAILED : DownloadState()


}
