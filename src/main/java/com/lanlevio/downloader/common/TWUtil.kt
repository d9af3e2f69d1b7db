package com.lanlevio.downloader.common

import com.lanlevio.downloader.data.model.DownloadInfoModel
import com.lanlevio.downloader.data.model.LinkModel

/**
 * Reads the result page of the Twitter download site: one anchor of class "tw-link" per quality
 * (data-format "hd"/"sd", data-quality such as "720p", data-type), the img of class "tw-thumb" and
 * the p of class "tw-title".
 */
object TWUtil {

    private val TITLE = Regex("""<p\b[^>]*class="tw-title"[^>]*>(.*?)</p>""", RegexOption.DOT_MATCHES_ALL)

    /**
     * Null when the page holds no download link.
     */
    fun fetch(html: String): DownloadInfoModel? {
        val links = FBUtil.tags(html, "a")
            .filter { FBUtil.hasClass(it, "tw-link") && !it["href"].isNullOrBlank() }
            .map {
                LinkModel(it.getValue("href"), it["data-format"]?.uppercase(), it["data-type"] ?: "mp4",
                    label = it["data-quality"].orEmpty())
            }
        if (links.isEmpty()) return null
        val thumbnail = FBUtil.tags(html, "img").firstOrNull { FBUtil.hasClass(it, "tw-thumb") }?.get("src")
        val title = TITLE.find(html)?.groupValues?.get(1)?.trim()?.let { FBUtil.unescape(it) }
        return DownloadInfoModel(links, thumbnail.orEmpty(), title.orEmpty())
    }
}
