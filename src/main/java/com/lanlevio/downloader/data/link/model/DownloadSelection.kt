/*
 * Models the JSON reply of a link lookup: a status and message, then Results holding the title,
 * thumbnail, time and a list of downloadable Links. Each level has a create helper that parses a
 * JSON string with a new Gson instance. Link maps its format text to a string resource and an icon
 * for display.
 */
package com.lanlevio.downloader.data.link.model

import android.content.Context
import com.lanlevio.downloader.R
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class DownloadSelection(
    @SerializedName("status")
    val status: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("results")
    val results: Results?
) {

    companion object {
        /**
         * Because results has no default, Gson cannot use a no-argument constructor here, so
         * missing status or message fields stay null instead of false or empty.
         */
        fun create(json: String): DownloadSelection {
            return GsonBuilder().create().fromJson(json, DownloadSelection::class.java)
        }
    }

    data class Results(
        @SerializedName("title")
        val title: String? = "No title",
        @SerializedName("thumbnail")
        val thumbnail: String? = "",
        @SerializedName("time")
        val time: String? = "",
        @SerializedName("links")
        val links: List<Link>? = null
    ) {

        companion object {
            fun create(json: String): Results {
                return GsonBuilder().create().fromJson(json, Results::class.java)
            }
        }
    }

    data class Link(
            @SerializedName("url")
            val url: String?,
            @SerializedName("format")
            val format: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("size")
            var size: String?,
            var length: Long?,
            val label: String? = ""
    ) {
        var title: String? = null

        companion object {
            fun create(json: String): Link {
                return GsonBuilder().create().fromJson(json, Link::class.java)
            }
        }

        /**
         * Format matching is case-sensitive on exact values: "HD" or "hd" gives the HD text, but
         * "Hd" or null falls through to the audio text.
         */
        val titleDownload: Int
            get() = when(format) {
                "HD", "hd" -> R.string.hd_video_download
                "SD", "sd" -> R.string.sd_video_download
                else -> R.string.audio_download
            }

        val thumbDrawable: Int
            get() = when(format) {
                "HD", "hd" -> R.drawable.ic_hd
                "SD", "sd" -> R.drawable.ic_sd
                else -> R.drawable.ic_audio
            }

        // Only the upper-case formats get the label appended
        fun getResolutionString(context: Context): String {
            // A label of "1080p" becomes " (1080p)", while a null or blank label adds nothing.
            val labelStr = if (label.isNullOrBlank()) "" else " ($label)"
            return when(format) {
                "HD" -> "${context.getString(R.string.hd_video_download)}$labelStr"
                "SD" -> "${context.getString(R.string.sd_video_download)}$labelStr"
                "hd" -> context.getString(R.string.hd_video_download)
                "sd" -> context.getString(R.string.sd_video_download)
                else -> context.getString(R.string.audio_download)
            }
        }
    }
}
