/*
 * One downloadable link as Gson reads it: a url plus format, resolution, type and extension, with
 * any absent key left null.
 */
package com.lanlevio.downloader.data.general.remote.response

import com.google.gson.annotations.SerializedName

data class LinkResponse(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("resolution")
    val resolution: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("ext")
    val ext: String? = null
)
