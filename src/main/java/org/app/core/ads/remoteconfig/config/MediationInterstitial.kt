/*
 * Interstitial config entry keyed by id_admob_mediation; every field is nullable, defaulting to
 * null.
 */
package org.app.core.ads.remoteconfig.config

class MediationInterstitial(
    var status: Boolean? = null,
    var id_admob_mediation: String? = null,
    var id_show_ads: Array<String>? = null,
    var count_click: Int? = null,
    var first_show: Boolean? = null,
    var always_preload: Boolean? = null
)
