package org.app.core.ads.remoteconfig.type

import androidx.annotation.StringDef

/** Ad network named by the config's type_mediation. */
@StringDef("admob", "max", "unknown")
@Retention(AnnotationRetention.SOURCE)
annotation class MediationType
