/*
 * Logs that the local ads data is empty and reports it to the optional callback as a load failure.
 */
package org.app.core.ads.remoteconfig

import android.util.Log
import org.app.core.ads.callback.LoadCallback

fun localDataAdsEmpty(callback: LoadCallback?) {
    Log.d("CoreRemoteConfig", "Local: Empty data")
    callback?.onLoadFailed("Local: Empty data")
}
