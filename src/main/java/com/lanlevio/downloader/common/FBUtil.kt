package com.lanlevio.downloader.common

/**
 * Reads the result page of the Facebook download site: the thumbnail is the img of class
 * "lib-img-show", the links are the anchors with id "hdlink" and "sdlink".
 */
object FBUtil {

    private val ATTRIBUTE = Regex("""([\w:-]+)\s*=\s*(?:"([^"]*)"|'([^']*)')""")

    // The attributes of each <name ...> tag of the page, in page order
    internal fun tags(html: String, name: String): List<Map<String, String>> =
        Regex("<$name\\b[^>]*>", RegexOption.IGNORE_CASE).findAll(html).map { tag ->
            ATTRIBUTE.findAll(tag.value).associate {
                it.groupValues[1].lowercase() to unescape(it.groupValues[2].ifEmpty { it.groupValues[3] })
            }
        }.toList()

    internal fun hasClass(attributes: Map<String, String>, name: String) =
        attributes["class"].orEmpty().split(' ').contains(name)

    internal fun unescape(text: String) = text
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&amp;", "&")

    fun getThumbnail(html: String): String? =
        tags(html, "img").firstOrNull { hasClass(it, "lib-img-show") }?.get("src")

    fun getFbLink(html: String, hd: Boolean): String? {
        val id = if (hd) "hdlink" else "sdlink"
        return tags(html, "a").firstOrNull { it["id"] == id }?.get("href")
    }
}
