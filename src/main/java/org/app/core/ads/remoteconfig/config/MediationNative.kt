/*
 * Native config entry with id_admob_mediation, style and preload; all fields default to null.
 */
package org.app.core.ads.remoteconfig.config

class MediationNative(
    var status: Boolean? = null,
    var id_admob_mediation: String? = null,
    var id_show_ads: Array<String>? = null,
    var style: Int? = null,
    var preload: Int? = null,
    var always_preload: Boolean? = null
)
