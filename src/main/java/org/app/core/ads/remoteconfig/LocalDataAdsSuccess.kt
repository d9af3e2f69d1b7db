/*
 * Logs a successful local ads load and tells the optional callback it succeeded.
 */
package org.app.core.ads.remoteconfig

import android.util.Log
import org.app.core.ads.callback.LoadCallback

fun localDataAdsSuccess(callback: LoadCallback?) {
    Log.d("CoreRemoteConfig", "Local: Task is successful")
    callback?.onLoadSuccess()
}
