package com.lanlevio.downloader.data.model

/** An app of the more-apps list; id is its store package name, icon an image URL. */
data class OtherAppModel(
    val id: String = "",
    val name: String? = null,
    val icon: String? = null,
    val size: String? = null,
    val categoryName: String? = null
)
