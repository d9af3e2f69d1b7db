package com.lanlevio.downloader.data.general.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The Instagram endpoint nests the post's links, title and thumbnail under "response".
 */
data class InstagramLinkResponse(
    @SerializedName("response")
    val response: DownloadLinkResponse? = null
)
