package org.app.core.ads.remoteconfig.config

/**
 * App config read from the "config_app" remote key (JSON keys as field names).
 */
class AppConfigure(
    var forceUpdate: Boolean? = null,
    var minVersionCode: Int? = null
)
