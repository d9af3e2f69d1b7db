/*
 * Four download phases, each carrying a DownloadingFileModel; being sealed, a when over them can
 * be exhaustive without else.
 */
package com.lanlevio.downloader.data.model

sealed class FileDownloadState {
    data class STARTED(val data: DownloadingFileModel) : FileDownloadState()
    data class DOWNLOADING(val data: DownloadingFileModel) : FileDownloadState()
    data class SUCCESS(val data: DownloadingFileModel) : FileDownloadState()
    data class FAILED(val data: DownloadingFileModel) : FileDownloadState()
}
