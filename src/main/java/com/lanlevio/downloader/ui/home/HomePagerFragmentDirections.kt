/*
 * Builds NavDirections for the actions that lead out of the home destination, and the private
 * constructor leaves the companion factories as the only way to get them. Actions with no
 * arguments use ActionOnlyNavDirections, which carries just the action id. Each of the three
 * private data classes carries one string, which getArguments packs into a new Bundle under that
 * property's name.
 */
package com.lanlevio.downloader.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevio.downloader.R

class HomePagerFragmentDirections private constructor() {
  /**
   * The source string defaults to "navigation" and reaches the destination under the key "source";
   * as a data class, two instances with the same source compare equal.
   */
  private data class ActionNavDrawerHomeToNavAllVideo(
    public val source: String = "navigation"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navDrawerHome_to_navAllVideo

    /**
     * A new Bundle is built on every call, so a caller can change the returned Bundle without
     * touching this object.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("source", this.source)
      return result
    }
  }

  private data class ActionNavDrawerHomeToLanguage(
    public val source: String = "navigation"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navDrawerHome_to_language

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("source", this.source)
      return result
    }
  }

  /**
   * Unlike the two actions that carry a source, type has no default, so every caller of the
   * factory must supply it.
   */
  private data class ActionNavDrawerHomeToDialogGuide(
    public val type: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navDrawerHome_to_dialogGuide

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  companion object {
    public fun actionNavDrawerHomeToPurchaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDrawerHome_to_purchaseFragment)

    public fun actionNavDrawerHomeToMoreAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDrawerHome_to_moreAppFragment)

    /**
     * Calling it with no argument gives the same default as the data class, so
     * actionNavDrawerHomeToNavAllVideo() puts source "navigation" in the Bundle.
     */
    public fun actionNavDrawerHomeToNavAllVideo(source: String = "navigation"): NavDirections =
        ActionNavDrawerHomeToNavAllVideo(source)

    public fun actionNavDrawerHomeToLanguage(source: String = "navigation"): NavDirections =
        ActionNavDrawerHomeToLanguage(source)

    public fun actionNavDrawerHomeToPrivacy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDrawerHome_to_privacy)

    public fun actionNavDrawerHomeToDialogGuide(type: String): NavDirections =
        ActionNavDrawerHomeToDialogGuide(type)

    public fun actionNavDrawerHomeToBottomSheetRateAndFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDrawerHome_to_bottomSheetRateAndFeedback)

    /**
     * This action id does not follow the action_navDrawerHome_ pattern of the others, and the
     * action carries no arguments.
     */
    public fun actionHomeToExitApp(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeToExitApp)
  }
}
