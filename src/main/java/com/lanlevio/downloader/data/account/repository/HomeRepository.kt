package com.lanlevio.downloader.data.account.repository

import org.app.data.model.LanguageModel

/**
 * isBackground is process state; the other values persist in AppPreferences.
 */
interface HomeRepository {
    var isFirstLaunch: Boolean
    var isBackground: Boolean
    var userLanguage: LanguageModel
    fun clearPreferences()
}
