/*
 * Supplies the single navigation action from the language screen to the intro pager. The action
 * carries no arguments.
 */
package com.lanlevio.downloader.ui.intro.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevio.downloader.R

class LanguageFragmentDirections private constructor() {
  companion object {
    fun actionLanguageFragmentToIntroPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLanguageFragmentToIntroPagerFragment)
  }
}
