/*
 * Declares a first-launch flag, a background flag and the user's language model, each with a
 * getter and setter, plus a call that clears stored preferences.
 */
package com.lanlevio.downloader.data.account.repository

import org.app.data.model.LanguageModel

interface HomeRepository {
    fun isFirstLaunch(): Boolean
    fun setFirstLaunch(value: Boolean)
    fun isBackground(): Boolean
    fun setBackground(value: Boolean)
    fun getUserLanguage(): LanguageModel?
    fun setUserLanguage(data: LanguageModel)
    fun clearPreferences()
}
