package org.app.core.ads.remoteconfig.type

import androidx.annotation.StringDef

/** How open ads are served: an app-open unit ("open") or an interstitial unit ("inter"). */
@StringDef("open", "inter")
@Retention(AnnotationRetention.SOURCE)
annotation class OpenType
