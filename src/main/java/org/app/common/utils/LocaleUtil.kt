/*
 * Applies the saved language code in one of two ways. wrap returns a new context built from a
 * changed configuration. applySaved and setLanguage instead update an existing context's resources
 * in place. setLanguage saves the code first, then updates both the given context and the
 * application context.
 */
package org.app.common.utils

import android.content.Context
import android.content.res.Configuration
import org.app.data.local.AppPreferences
import org.app.data.model.LanguageModel
import java.util.Locale

/** Applies the language kept in AppPreferences, and keeps a newly chosen one there. */
object LocaleUtil {

    private fun savedCode(context: Context): String? =
        AppPreferences(context).getCurrentLanguageModel()?.value?.takeIf { it.isNotBlank() }

    /** A context whose resources use the kept language (the context itself if none is kept). */
    @JvmStatic
    fun wrap(context: Context): Context {
        val code = savedCode(context) ?: return context
        // Also sets the JVM default locale, so formatting that reads Locale.getDefault follows the
        // same language.
        Locale.setDefault(Locale(code))
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(code))
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun applySaved(context: Context) {
        savedCode(context)?.let { apply(context, it) }
    }

    @JvmStatic
    fun setLanguage(context: Context, code: String) {
        val preferences = AppPreferences(context)
        // Writes only when the code has changed. The stored name is the language in its own
        // tongue; for example, code fr gives français.
        if (preferences.getCurrentLanguageModel()?.value != code) {
            preferences.setCurrentLanguageModel(LanguageModel(code, Locale(code).getDisplayLanguage(Locale(code)), 0, true))
        }
        apply(context, code)
        apply(context.applicationContext, code)
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, code: String) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // The deprecated updateConfiguration is used because it changes the existing Resources in
        // place, which createConfigurationContext does not do.
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
