/*
 * Converts the one "type" string argument between DialogGuideArgs and a Bundle or
 * SavedStateHandle, in both directions.
 */
package com.lanlevio.downloader.ui.link.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * "type" is required: it has no default, so a missing key throws.
 */
data class DialogGuideArgs(
  val type: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle reads, or the round trip fails with the
    // missing-argument exception.
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Set on a fresh handle, so the result holds only this key.
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DialogGuideArgs {
      bundle.setClassLoader(DialogGuideArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DialogGuideArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogGuideArgs {
      // Example: a handle holding "type" = null throws the non-null message, while an empty handle
      // throws the missing-argument message.
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DialogGuideArgs(__type)
    }
  }
}
