/*
 * Builds the navigation action from the engine screen to the option picker. The companion's
 * factory returns a NavDirections whose bundle stores the title under "title" and the OptionItem
 * array under "optionsList". putParcelableArray requires OptionItem to be Parcelable.
 */
package com.ixvimex.ui.select_engine

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvimex.R
import com.ixvimex.ui.select_option.model.OptionItem

class SelectEngineFragmentDirections private constructor() {
  private data class ActionNavigationEngineToNavigationSelectOption(
    val title: String,
    val optionsList: Array<OptionItem>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_engine_to_navigation_select_option

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("optionsList", this.optionsList)
        return result
      }
  }

  public companion object {
    public fun actionNavigationEngineToNavigationSelectOption(title: String,
        optionsList: Array<OptionItem>): NavDirections =
        ActionNavigationEngineToNavigationSelectOption(title, optionsList)
  }
}
