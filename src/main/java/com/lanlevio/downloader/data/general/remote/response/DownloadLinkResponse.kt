/*
 * Gson shape of a platform's answer: link list, title and thumbnail, each left null when the JSON
 * omits it.
 */
package com.lanlevio.downloader.data.general.remote.response

import com.google.gson.annotations.SerializedName

data class DownloadLinkResponse(
    @SerializedName("links")
    val links: List<LinkResponse>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
