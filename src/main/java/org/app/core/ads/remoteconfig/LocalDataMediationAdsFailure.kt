/*
 * Reports an exception as a load failure to the optional callback, without logging anything.
 */
package org.app.core.ads.remoteconfig

import org.app.core.ads.callback.LoadCallback

fun localDataMediationAdsFailure(
    callback: LoadCallback?,
    e: Exception
) {
    // The exception's message can be null, and it is passed on unchanged.
    callback?.onLoadFailed(e.message)
}
