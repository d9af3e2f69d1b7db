package com.lanlevio.downloader.data.model

/** A premium product as the purchase screen shows it. */
data class ProductModel(
    val id: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val price: String? = null,
    val time: String? = null,
    val dueDate: String? = null,
    var isSelected: Boolean = false,
    val isBestValue: Boolean = false
)
