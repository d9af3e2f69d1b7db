/*
 * Carries the single "source" navigation argument and converts it to and from a Bundle or
 * SavedStateHandle. Both readers default to "intro" when the key is absent. Both throw
 * IllegalArgumentException when the key is present but holds null.
 */
package com.lanlevio.downloader.ui.intro.language

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LanguageFragmentArgs(
  val source: String = "intro"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("source", this.source)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(LanguageFragmentArgs::class.java.classLoader)
      val __source : String
      // containsKey separates a missing key, which gives "intro", from an explicit null, which
      // throws. For example, an empty Bundle yields source "intro".
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source") ?:
            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
      } else {
        __source = "intro"
      }
      return LanguageFragmentArgs(__source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LanguageFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        __source = "intro"
      }
      return LanguageFragmentArgs(__source)
    }
  }
}
