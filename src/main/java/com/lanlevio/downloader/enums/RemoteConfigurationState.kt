/*
 * Names the stages of loading remote configuration: not started, in progress, done or failed.
 */
package com.lanlevio.downloader.enums

enum class RemoteConfigurationState {
    NONE, LOADING, LOADED, FAILED
}
