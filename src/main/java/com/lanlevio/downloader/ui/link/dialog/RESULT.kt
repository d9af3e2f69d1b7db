/*
 * Outcome passed to DialogResult; it picks the success or failure icon and texts.
 */
package com.lanlevio.downloader.ui.link.dialog

enum class RESULT {
    SUCCESS,
    FAILED
}
