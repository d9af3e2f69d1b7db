package com.lanlevio.downloader.data.account.repository

import javax.inject.Inject
import org.app.data.local.AppPreferences
import org.app.data.model.LanguageModel

class HomeRepositoryImpl @Inject constructor(
    private val appPreferences: AppPreferences
) : HomeRepository {
    /**
     * Not cached: every read and write goes to AppPreferences.
     */
    override var isFirstLaunch: Boolean
        get() = appPreferences.isFirstTime()
        set(value) {
            appPreferences.setFirstTime(value)
        }
    /**
     * Held in memory only. It resets to true in each new process, and clearPreferences leaves it
     * untouched.
     */
    private var _isBackground: Boolean = true
    override var isBackground: Boolean
        get() = _isBackground
        set(value) {
            _isBackground = value
        }

    override fun clearPreferences() {
        appPreferences.clearPreferences()
    }

    override var userLanguage: LanguageModel
        get() = appPreferences.getCurrentLanguageModel()
        set(data) {
            appPreferences.setCurrentLanguageModel(data)
        }
}
