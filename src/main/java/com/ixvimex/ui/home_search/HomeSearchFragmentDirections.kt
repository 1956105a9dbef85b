/*
 * Produces navigation actions that leave the home search screen for a product page, a diagram
 * group or the maintenance screen. Companion factory functions wrap their arguments in private
 * data classes and return them as NavDirections, each pairing a fixed action id with an arguments
 * Bundle. The Bundle is rebuilt on every read of arguments, so no state is shared between reads or
 * between actions.
 */
package com.ixvimex.ui.home_search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixvimex.R
import com.ixvimex.ui.select_engine.model.Engine
import java.io.Serializable

/**
 * The private constructor leaves the companion factory functions as the only way to obtain these
 * actions.
 */
class HomeSearchFragmentDirections private constructor() {
  private data class ActionNavigationHomeSearchToNavigationProductPage(
    val productId: String,
    val productName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_home_search_to_navigation_product_page

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("productName", this.productName)
        return result
      }
  }


  private data class ActionNavigationHomeSearchToNavigationDiagramGroup(
    val engine: Engine,
    val engineCache: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_home_search_to_navigation_diagram_group

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The choice depends on the Engine class, not the instance. Parcelable is used if Engine
        // implements it, and Serializable is the fallback. Otherwise reading arguments throws,
        // which happens at navigation time rather than when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Engine::class.java)) {
          result.putParcelable("engine", this.engine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Engine::class.java)) {
          result.putSerializable("engine", this.engine as Serializable)
        } else {
          throw UnsupportedOperationException(Engine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("engineCache", this.engineCache)
        return result
      }
  }


  private data class ActionNavigationHomeSearchToNavigationMaintenance(
    val disableMercury: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_search_to_navigation_maintenance

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("disableMercury", this.disableMercury)
        return result
      }
  }

  companion object {
    public fun actionNavigationHomeSearchToNavigationProductPage(productId: String,
        productName: String): NavDirections =
        ActionNavigationHomeSearchToNavigationProductPage(productId, productName)

    public fun actionNavigationHomeSearchToNavigationDiagramGroup(engine: Engine, engineCache: Boolean):
        NavDirections = ActionNavigationHomeSearchToNavigationDiagramGroup(engine, engineCache)

    public fun actionNavigationHomeSearchToNavigationMaintenance(disableMercury: Boolean = false):
        NavDirections = ActionNavigationHomeSearchToNavigationMaintenance(disableMercury)
  }
}
