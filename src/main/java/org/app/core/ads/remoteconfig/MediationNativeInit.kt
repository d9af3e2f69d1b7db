/*
 * Sets up native ads on the shared ads instance from the config's mediation id, style and preload
 * values.
 */
package org.app.core.ads.remoteconfig

import android.app.Activity
import org.app.core.ads.CoreAds
import org.app.core.ads.remoteconfig.config.MediationNative

internal fun mediationNativeInit(
    activity: Activity,
    native: MediationNative
) {
    // The activity is passed as both the first and second arguments, and a null id, style or
    // preload throws NullPointerException.
    CoreAds.instance.initAdapterNativeAds(
        activity,
        activity,
        native.id_admob_mediation!!,
        "",
        native.style!!,
        native.preload!!
    )
}
