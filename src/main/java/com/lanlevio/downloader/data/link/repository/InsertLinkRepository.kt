/*
 * Declares the contract for a repository that turns a pasted URL into download info, starts and
 * cancels downloads, and remembers the latest download. It also exposes a live stream of download
 * state.
 */
package com.lanlevio.downloader.data.link.repository

import androidx.lifecycle.MutableLiveData
import com.lanlevio.downloader.data.model.DownloadInfoModel
import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.enums.SupportLink
import org.app.data.model.BaseResponse

interface InsertLinkRepository {

    /**
     * Getter and setter pair for the most recent download. The stored value may be null.
     */
    fun getLatestDownloading(): DownloadingFileModel?
    fun setLatestDownloading(model: DownloadingFileModel?)
    /**
     * Exposed as MutableLiveData, so holders can both observe it and post FileDownloadState
     * updates.
     */
    val downloadStateEvent: MutableLiveData<FileDownloadState>

    // ----------------- Download -----------------
    fun downloadVideo(model: DownloadingFileModel, audioUrl: String?): String?

    suspend fun cancelDownloadService()

    // ----------------- Get link info -----------------
    suspend fun getLinkBy(url: String, type: SupportLink): BaseResponse<DownloadInfoModel>

    suspend fun crawlFDownLinkBy(url: String): BaseResponse<DownloadInfoModel>

    // ----------------- Get downloading -----------------
    fun getDownloadingBy(url: String): DownloadingFileModel?

}
