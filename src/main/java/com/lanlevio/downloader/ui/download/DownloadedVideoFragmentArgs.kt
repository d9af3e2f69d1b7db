/*
 * Carries the one "source" string argument for the downloaded-video screen, writing it into a
 * Bundle or SavedStateHandle and reading it back. Both readers fall back to "navigation" when the
 * key is absent, but throw when the key is present with a null value.
 */
package com.lanlevio.downloader.ui.download

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DownloadedVideoFragmentArgs(
  val source: String = "navigation"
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
    fun fromBundle(bundle: Bundle): DownloadedVideoFragmentArgs {
      bundle.setClassLoader(DownloadedVideoFragmentArgs::class.java.classLoader)
      val __source : String
      // A missing key and a key stored as null are handled differently: only the first gets the
      // default.
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source") ?:
            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
      } else {
        __source = "navigation"
      }
      return DownloadedVideoFragmentArgs(__source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadedVideoFragmentArgs {
      // This is nullable because get may return null. After the null check, it is smart-cast to
      // String for the constructor.
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle.get<String?>("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        __source = "navigation"
      }
      return DownloadedVideoFragmentArgs(__source)
    }
  }
}
