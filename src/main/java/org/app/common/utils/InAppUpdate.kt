package org.app.common.utils

import org.app.core.ads.remoteconfig.CoreRemoteConfig

/**
 * Decides from the app config (config_app in Remote Config) whether this version must update.
 */
class InAppUpdate private constructor() {

    companion object {
        val instance: InAppUpdate by lazy { InAppUpdate() }

        /**
         * Starts the Remote Config fetch that fills the app config.
         */
        @JvmStatic
        fun initialize() {
            CoreRemoteConfig.getInstance()
        }
    }

    /**
     * False while no app config has arrived.
     */
    fun checkForceUpdateIfNeed(versionCode: Int): Boolean {
        val config = CoreRemoteConfig.getInstance().appRemoteConfig ?: return false
        return config.forceUpdate == true && versionCode < (config.minVersionCode ?: 0)
    }
}
