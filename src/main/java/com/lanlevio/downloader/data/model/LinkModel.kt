/*
 * Describes one downloadable link and derives an icon, a localized caption and a sort order from
 * its format and label. Icon and caption match format case by case, while weighting lowercases it
 * first, and a non-blank label on either side switches ordering from format weight to the label.
 */
package com.lanlevio.downloader.data.model

import android.content.Context
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.general.remote.response.LinkResponse

data class LinkModel(
    val url: String,
    val format: String?,
    val type: String?,
    var size: String? = "",
    var length: Long = 0,
    val label:String = ""
) : Comparable<LinkModel> {
    /**
     * Format falls back to resolution and then to an empty string; type may still end up null when
     * both type and ext are missing.
     */
    constructor(data: LinkResponse) : this(
        url = data.url ?: "",
        format = data.format ?: data.resolution ?: "",
        type = data.type ?: data.ext
    )

    fun getThumbDrawable(): Int {
        when (format) {
            "HD", "hd", "UHD", "uhd" -> {
                return R.drawable.ic_hd
            }
            "SD", "sd" -> {
                return R.drawable.ic_sd
            }
            else -> {
                // Unmatched formats with no label are treated as audio, while a label alone is
                // enough to show the HD icon.
                return if (label.isBlank()) {
                    R.drawable.ic_audio
                } else {
                    R.drawable.ic_hd
                }
            }
        }
    }

    fun getLabel(context: Context): String {
        val labelSuffix = if (label.isBlank()) "" else " (${label})"
        // Lowercase "hd" and "sd" return the caption without the label suffix, while "HD", "UHD",
        // "uhd" and "SD" append it.
        when (format) {
            "HD", "UHD", "uhd" -> {
                return context.getString(R.string.hd_video_download) + labelSuffix
            }
            "hd" -> {
                return context.getString(R.string.hd_video_download)
            }
            "SD" -> {
                return context.getString(R.string.sd_video_download) + labelSuffix
            }
            "sd" -> {
                return context.getString(R.string.sd_video_download)
            }
            else -> {
                return if (labelSuffix.isEmpty()) {
                    context.getString(R.string.audio_download)
                } else {
                    context.getString(R.string.hd_video_download) + labelSuffix
                }

            }
        }


    }

    private fun getWeightage(link: LinkModel): Int {
        val hashMap = mapOf("hd" to 2, "sd" to 1)
        // Example: "HD" weighs 2 and "SD" weighs 1, but "UHD" lowercases to "uhd", which is not in
        // the map, so it weighs 0.
        return link.format?.let { hashMap.get(it.lowercase()) ?: 0 } ?: 0
    }

    override fun compareTo(other: LinkModel): Int {
        // Sorting gives a descending order: HD before SD when both labels are blank; otherwise a
        // longer label comes first, so "1080p" precedes "720p" and a blank label goes last.
        return if (label.isBlank() && other.label.isBlank()) {
            val weightage = getWeightage(this)
            val otherWeightage = getWeightage(other)
            when {
                weightage > otherWeightage -> -1
                weightage < otherWeightage -> 1
                else -> 0
            }
        } else {
            when {
                label.length > other.label.length -> -1
                label.length < other.label.length -> 1
                else -> label.compareTo(other.label, ignoreCase = true) * -1
            }
        }

    }

}
