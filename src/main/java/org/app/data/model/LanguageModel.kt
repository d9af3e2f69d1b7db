package org.app.data.model

/** A language row: value is the language code, language its name, flags its flag drawable. */
data class LanguageModel(
    val value: String,
    val language: String = "",
    val flags: Int = 0,
    var isSelected: Boolean = false
)
