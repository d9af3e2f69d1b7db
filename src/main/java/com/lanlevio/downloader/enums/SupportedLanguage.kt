package com.lanlevio.downloader.enums

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanlevio.downloader.R
import org.app.data.model.LanguageModel

/** The app's languages by code; the code is what the kept LanguageModel stores as value. */
enum class SupportedLanguage(val code: String, @StringRes val nameRes: Int, @DrawableRes val flag: Int) {
    ENGLISH("en", R.string.common_lang_en, R.drawable.common_flag_en),
    HINDI("hi", R.string.common_lang_hi, R.drawable.common_flag_hi),
    SPANISH("es", R.string.common_lang_es, R.drawable.common_flag_es),
    PORTUGUESE("pt", R.string.common_lang_pt, R.drawable.common_flag_pt),
    FRENCH("fr", R.string.common_lang_fr, R.drawable.common_flag_fr),
    GERMAN("de", R.string.common_lang_de, R.drawable.common_flag_de),
    VIETNAMESE("vi", R.string.common_lang_vi, R.drawable.common_flag_vi),
    ARABIC("ar", R.string.common_lang_ar, R.drawable.common_flag_ar),
    RUSSIAN("ru", R.string.common_lang_ru, R.drawable.common_flag_ru),
    JAPANESE("ja", R.string.common_lang_ja, R.drawable.common_flag_ja);

    fun toModel(context: Context, isSelected: Boolean = false) =
        LanguageModel(code, context.getString(nameRes), flag, isSelected)

    companion object {
        /** An unknown code gives English. */
        fun from(code: String): SupportedLanguage = values().firstOrNull { it.code == code } ?: ENGLISH

        /** The languages the intro offers first, in order. */
        fun displayList(): List<SupportedLanguage> = listOf(ENGLISH, HINDI, SPANISH, PORTUGUESE, FRENCH)
    }
}
