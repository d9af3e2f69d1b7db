/*
 * Nests the mediation settings. Splash and open ads each reach their unit id through IdMediation.
 * Interstitials, rewards, natives and banners are lists of per-unit settings. Every property is
 * nullable and defaults to null, so any part can be absent.
 */
package org.app.core.ads.remoteconfig.config

/**
 * Mediation ads config (JSON keys as field names), read by CoreRemoteConfig.initMediation.
 */
class MultipleMediation(
    var status: Boolean? = null,
    var type_mediation: String? = null,
    var list_test_device: Array<String>? = null,
    var splash: Splash? = null,
    var open_ads: OpenAds? = null,
    var interstitials: List<MediationInterstitial>? = null,
    var rewards: List<MediationReward>? = null,
    var natives: List<MediationNative>? = null,
    var banners: List<MediationBanner>? = null
) {
    /**
     * Splash and OpenAds both reach their ad unit id through this wrapper around an Ads.IdAds.
     */
    class IdMediation(var id_admob_mediation: Ads.IdAds? = null)

    class Splash(
        var status: Boolean? = null,
        var type: String? = null,
        var timeout: Int? = null,
        var id_mediation: IdMediation? = null
    )

    class OpenAds(var status: Boolean? = null, var type: String? = null, var id_mediation: IdMediation? = null)

    class MediationBanner(
        var status: Boolean? = null,
        var id_admob_mediation: String? = null,
        var id_show_ads: Array<String>? = null,
        var collapsible_type: String? = null
    )
}
