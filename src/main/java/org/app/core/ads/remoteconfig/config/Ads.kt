/*
 * Holds one parsed ads configuration: a global switch, splash and app-open entries, and per-format
 * lists, with every field nullable and defaulting to null.
 */
package org.app.core.ads.remoteconfig.config

/**
 * Single-network ads config (JSON keys as field names), read by CoreRemoteConfig.init.
 */
class Ads(
    var status: Boolean? = null,
    var splash: Splash? = null,
    var open_ads: OpenAds? = null,
    var interstitials: List<Interstitial>? = null,
    var rewards: List<Reward>? = null,
    var natives: List<Native>? = null,
    var banners: List<Banner>? = null
) {
    /**
     * Carries separate ids for the open and interstitial formats, used by both Splash and OpenAds.
     */
    class IdAds(var id_open: String? = null, var id_inter: String? = null)

    class Splash(
        var status: Boolean? = null,
        var type: String? = null,
        var timeout: Int? = null,
        var id_ads: IdAds? = null
    )

    class OpenAds(var status: Boolean? = null, var type: String? = null, var id_ads: IdAds? = null)

    class Banner(
        var status: Boolean? = null,
        var id_ads: String? = null,
        var id_show_ads: Array<String>? = null,
        var collapsible_type: String? = null
    )
}
