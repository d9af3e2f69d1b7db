/*
 * Sets up interstitial ads on the shared ads instance using the config's AdMob mediation id.
 */
package org.app.core.ads.remoteconfig

import android.app.Activity
import org.app.core.ads.CoreAds
import org.app.core.ads.remoteconfig.config.MediationInterstitial

internal fun mediationInterstitialInit(
    activity: Activity,
    interstitial: MediationInterstitial
) {
    // A null id_admob_mediation throws NullPointerException, and the third argument is always an
    // empty string.
    CoreAds.instance.initAdapterInterstitialAds(activity, interstitial.id_admob_mediation!!, "")
}
