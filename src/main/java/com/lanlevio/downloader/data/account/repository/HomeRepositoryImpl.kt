package com.lanlevio.downloader.data.account.repository

import javax.inject.Inject
import org.app.data.local.AppPreferences
import org.app.data.model.LanguageModel

/**
 * Implements HomeRepository by passing the first-launch flag, the language model and clearing on
 * to AppPreferences, while the background flag lives only in this object's memory.
 */
class HomeRepositoryImpl @Inject constructor(
    private val appPreferences: AppPreferences
) : HomeRepository {
    override fun isFirstLaunch(): Boolean
        = appPreferences.isFirstTime()
    override fun setFirstLaunch(value: Boolean) {
            appPreferences.setFirstTime(value)
        }
    /**
     * Starts true and is never saved, so it resets for each new instance and clearPreferences
     * leaves it unchanged.
     */
    private var _isBackground: Boolean = true
    override fun isBackground(): Boolean
        = _isBackground
    override fun setBackground(value: Boolean) {
            _isBackground = value
        }

    override fun clearPreferences() {
        appPreferences.clearPreferences()
    }

    override fun getUserLanguage(): LanguageModel?
        = appPreferences.getCurrentLanguageModel()
    override fun setUserLanguage(data: LanguageModel) {
            appPreferences.setCurrentLanguageModel(data)
        }
}
