/*
 * Builds the navigation requests that leave the home screen: each companion factory returns a
 * NavDirections whose actionId names a navigation action and whose arguments Bundle carries that
 * action's inputs. Actions without inputs use ActionOnlyNavDirections. The four private data
 * classes hold their inputs as fields and pack them into a new Bundle only when arguments is read,
 * so an argument type that fails the Parcelable/Serializable check fails at that point rather than
 * when the directions are built.
 */
package com.ixvimex.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvimex.R
import com.ixvimex.ui.general_catalog.data.Category
import com.ixvimex.ui.general_catalog.data.RootCatalogItem
import com.ixvimex.ui.select_engine.model.Engine
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions from
 * this class.
 */
class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same engine and engineCache compare equal; the class
   * is private, so callers only ever see it as NavDirections.
   */
  private data class ActionNavigationHomeToNavigationDiagramGroup(
    public val engine: Engine,
    public val engineCache: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_navigation_diagram_group

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so every engine takes the
        // same branch; Parcelable is tried first, so a type implementing both interfaces is stored
        // with putParcelable under the key engine.
        if (Parcelable::class.java.isAssignableFrom(Engine::class.java)) {
          result.putParcelable("engine", this.engine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Engine::class.java)) {
          result.putSerializable("engine", this.engine as Serializable)
        } else {
          // Reached only when Engine implements neither interface; the exception is thrown each
          // time arguments is read, not when the directions are built.
          throw UnsupportedOperationException(Engine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("engineCache", this.engineCache)
        return result
      }
  }

  private data class ActionNavigationHomeToNavigationGeneralCatalog(
    public val rootCatalog: RootCatalogItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_navigation_general_catalog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable choice as above, but stores the value under
        // the key root_catalog, which differs from the field name rootCatalog.
        if (Parcelable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
          result.putParcelable("root_catalog", this.rootCatalog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
          result.putSerializable("root_catalog", this.rootCatalog as Serializable)
        } else {
          throw UnsupportedOperationException(RootCatalogItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This default of false matches the companion factory's default, so a call without an argument
   * sends disableMercury as false.
   */
  private data class ActionNavigationHomeToNavigationMaintenance(
    public val disableMercury: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_navigation_maintenance

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("disableMercury", this.disableMercury)
        return result
      }
  }

  private data class ActionNavigationHomeToNavigationProductListing(
    public val category: Category,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_navigation_product_listing

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Targets that need no inputs get an ActionOnlyNavDirections that holds just the action id.
     */
    public fun actionNavigationHomeToNavigationSelectEngine(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_select_engine)

    public fun actionNavigationHomeToNavigationDiagramGroup(engine: Engine, engineCache: Boolean):
        NavDirections = ActionNavigationHomeToNavigationDiagramGroup(engine, engineCache)

    public fun actionNavigationHomeToNavigationHomeSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_home_search)

    public fun actionNavigationHomeToNavigationGeneralCatalog(rootCatalog: RootCatalogItem):
        NavDirections = ActionNavigationHomeToNavigationGeneralCatalog(rootCatalog)

    public fun actionNavigationHomeToNavigationProductListing(category: Category): NavDirections =
        ActionNavigationHomeToNavigationProductListing(category)

    public fun actionNavigationHomeToNavigationMaintenance(disableMercury: Boolean = false):
        NavDirections = ActionNavigationHomeToNavigationMaintenance(disableMercury)
  }
}
