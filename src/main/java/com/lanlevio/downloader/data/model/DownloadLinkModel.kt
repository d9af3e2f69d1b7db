/*
 * Same shape as DownloadInfoModel: it maps DownloadLinkResponse or InstagramLinkResponse into
 * links, title and thumbnail, offers a direct constructor, and sorts links by length on request.
 */
package com.lanlevio.downloader.data.model

import com.lanlevio.downloader.data.general.remote.response.DownloadLinkResponse
import com.lanlevio.downloader.data.general.remote.response.InstagramLinkResponse

class DownloadLinkModel {

    var links : List<LinkModel>
    var thumbnail : String
    var title : String

    /**
     * Each branch assigns all three fields, so they are initialized whatever type arrives.
     * Unmatched types, and null parts of a response, end up as empty values.
     */
    constructor(data: Any) {

        when(data) {
            is DownloadLinkResponse -> {
                this.links = data.links?.map { LinkModel(it) } ?: emptyList()
                this.title = data.title ?: ""
                this.thumbnail = data.thumbnail ?: ""
            }

            is InstagramLinkResponse -> {
                this.links = data.response?.links?.map { LinkModel(it) } ?: emptyList()
                this.title = data.response?.title ?: ""
                this.thumbnail = data.response?.thumbnail ?: ""
            }

            else -> {
                this.links = emptyList()
                this.title = ""
                this.thumbnail = ""
            }
        }
    }

    constructor(links: List<LinkModel>, thumbnail: String, title: String){
        this.links = links
        this.thumbnail = thumbnail
        this.title = title
    }



    /**
     * Uses a descending comparator, so the longest link comes first; links with lengths 5, 9, 7
     * are reordered to 9, 7, 5.
     */
    fun reorderLink() {
        this.links = this.links
            .sortedWith(nullsLast(Comparator { v1, v2 -> v2.length.compareTo(v1.length) }))
    }
}
