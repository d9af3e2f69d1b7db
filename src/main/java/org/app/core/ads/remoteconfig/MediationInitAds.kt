/*
 * Starts the shared ads adapter from a mediation config, passing its test-device list and a fixed
 * call-to-action button background.
 */
package org.app.core.ads.remoteconfig

import android.app.Activity
import org.app.core.R
import org.app.core.ads.CoreAds
import org.app.core.ads.remoteconfig.config.MultipleMediation

internal fun mediationInitAds(
    activity: Activity,
    config: MultipleMediation
) {
    // A null test-device list is passed as an empty list.
    CoreAds.instance.initAdsAdapter(activity, config.list_test_device?.toList() ?: listOf<String>(), R.drawable.bg_cta_button)
}
