/*
 * Normalizes two kinds of remote link response into one holder of links, title and thumbnail. A
 * second constructor builds the holder directly from values. reorderLink can later replace the
 * link list with a sorted copy.
 */
package com.lanlevio.downloader.data.model

import com.lanlevio.downloader.data.general.remote.response.DownloadLinkResponse
import com.lanlevio.downloader.data.general.remote.response.InstagramLinkResponse

class DownloadInfoModel {

    var links : List<LinkModel>
    var thumbnail : String
    var title : String

    /**
     * An unknown data type, or a null field or nested response, gives an empty list or an empty
     * string rather than failing.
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
     * Sorts by length in descending order, so lengths 100, 300, 200 become 300, 200, 100. The
     * result is a new list assigned back to the field, and nullsLast would place any null element
     * at the end.
     */
    fun reorderLink() {
        this.links = this.links
            .sortedWith(nullsLast(Comparator { v1, v2 -> v2.length.compareTo(v1.length) }))
    }
}
