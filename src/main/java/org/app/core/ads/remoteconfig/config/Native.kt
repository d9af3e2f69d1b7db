/*
 * Mutable settings for one native ad unit. Every property is nullable and null by default.
 */
package org.app.core.ads.remoteconfig.config

class Native(
    var status: Boolean? = null,
    var id_ads: String? = null,
    var id_show_ads: Array<String>? = null,
    var style: Int? = null,
    var preload: Int? = null,
    var always_preload: Boolean? = null
)
