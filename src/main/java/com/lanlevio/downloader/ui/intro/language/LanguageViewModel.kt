/*
 * Builds the ordered list of languages for a language picker and saves the user's choice and the
 * first-launch flag through HomeRepository. The current language comes first and is marked
 * selected. It is the saved language if there is one, else the device locale, else "en". The order
 * is worked out on the first getLanguage call and kept in orderedList, so later calls only move
 * the selection mark. Callers set selectedLanguage before calling updateUserLanguage.
 */
package com.lanlevio.downloader.ui.intro.language

import android.app.Application
import android.content.Context

import com.lanlevio.downloader.data.account.repository.HomeRepository
import com.lanlevio.downloader.enums.SupportedLanguage

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale

import javax.inject.Inject

import org.app.common.BaseViewModel
import org.app.data.model.LanguageModel

@HiltViewModel
class LanguageViewModel @Inject constructor(application: Application, private val homeRepository: HomeRepository) : BaseViewModel(application) {

    /**
     * Filled only on the first getLanguage call and reused afterwards, so fromIntro only has an
     * effect the first time.
     */
    private val orderedList = mutableListOf<SupportedLanguage>()
    /**
     * Set by the caller from the picker; updateUserLanguage saves nothing while it is null.
     */
    var selectedLanguage: LanguageModel? = null

    fun isFirstTime(): Boolean {
        return homeRepository.isFirstLaunch()
    }

    fun getLanguage(context: Context, fromIntro: Boolean): MutableList<LanguageModel> {
        val model = homeRepository.getUserLanguage()
        val systemLanguage = Locale.getDefault().language
        // For example, with no saved language and locale "fr" the lookup uses "fr"; a blank locale
        // falls back to "en".
        val currentLanguageCode = SupportedLanguage.from(model?.value ?: systemLanguage.ifBlank { "en" })

        val languageList = mutableListOf<LanguageModel>()

        if (orderedList.isEmpty()) {
            orderedList.add(currentLanguageCode)
            languageList.add(currentLanguageCode.toModel(context, isSelected = true))

            // From the intro only a short list (at most four entries) is offered
            if (fromIntro) {
                // Entries from displayList are added in order until orderedList holds four, so the
                // intro shows the current language plus at most three others.
                SupportedLanguage.displayList().forEach { language ->
                    if (language != currentLanguageCode && orderedList.size < 4) {
                        orderedList.add(language)
                        languageList.add(language.toModel(context))
                    }
                }
            } else {
                // All enum values except the current one, in declaration order.
                SupportedLanguage.values().forEach { language ->
                    if (language != currentLanguageCode) {
                        orderedList.add(language)
                        languageList.add(language.toModel(context))
                    }
                }
            }
        } else {
            // The order is not rebuilt here, so the newly current language may sit anywhere in the
            // list; only its isSelected flag is set.
            orderedList.forEach { language ->
                languageList.add(language.toModel(context, isSelected = language == currentLanguageCode))
            }
        }

        return languageList
    }

    fun updateUserLanguage() {
        selectedLanguage?.let { languageModel ->
            homeRepository.setUserLanguage(languageModel)
        }
    }

    fun setFirstTime(isFirstTime: Boolean) {
        homeRepository.setFirstLaunch(isFirstTime)
    }
}
