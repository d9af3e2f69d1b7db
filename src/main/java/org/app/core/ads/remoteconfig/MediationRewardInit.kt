/*
 * Sets up rewarded ads on the shared ads instance using the config's AdMob mediation id.
 */
package org.app.core.ads.remoteconfig

import android.app.Activity
import org.app.core.ads.CoreAds
import org.app.core.ads.remoteconfig.config.MediationReward

internal fun mediationRewardInit(
    activity: Activity,
    reward: MediationReward
) {
    // A null id_admob_mediation throws NullPointerException, and the third argument is always
    // empty.
    CoreAds.instance.initAdapterRewardAds(activity, reward.id_admob_mediation!!, "")
}
