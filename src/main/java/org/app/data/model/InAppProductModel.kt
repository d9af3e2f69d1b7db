package org.app.data.model

/** A store product with its price text and its purchase state. */
data class InAppProductModel(
    val id: String,
    val price: String = "",
    val state: SkuState = SkuState.SKU_STATE_UNPURCHASED,
    val purchaseTime: Long = 0L
)
