/*
 * Logs a successful local mediation load and notifies the optional callback; with a null callback
 * it only logs.
 */
package org.app.core.ads.remoteconfig

import android.util.Log
import org.app.core.ads.callback.LoadCallback

fun localDataMediationAdsSuccess(
    callback: LoadCallback?
) {
    Log.d("CoreRemoteConfig", "Local: Task is successful")
    callback?.onLoadSuccess()
}
