/*
 * Logs empty local mediation data and reports it as a load failure; with a null callback it only
 * logs.
 */
package org.app.core.ads.remoteconfig

import android.util.Log
import org.app.core.ads.callback.LoadCallback

fun localDataMediationAdsEmpty(
    callback: LoadCallback?
) {
    Log.d("CoreRemoteConfig", "Local: Empty data")
    callback?.onLoadFailed("Local: Empty data")
}
