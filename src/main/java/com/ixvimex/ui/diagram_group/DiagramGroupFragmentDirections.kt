/*
 * Builds the navigation requests that leave the diagram group screen. One goes to the diagram
 * page, with a page, an engine and a cache flag. The other goes to the product page, with a
 * product id and name. Callers use only the companion factories. The action classes are private,
 * and each pairs a fixed action id with an argument Bundle.
 */
package com.ixvimex.ui.diagram_group

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ixvimex.R
import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.ui.select_engine.model.Engine

import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class DiagramGroupFragmentDirections private constructor() {
  private data class ActionNavigationDiagramGroupToNavigationDiagramPage(
    val page: DiagramPageEntity,
    val engine: Engine,
    val cacheKey: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_diagram_group_to_navigation_diagram_page

    /**
     * This is a computed getter, so each read of arguments builds a new Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The same Parcelable-first rule is applied to the page and then to the engine, and either
      // one throws if its class implements neither interface.
      if (Parcelable::class.java.isAssignableFrom(DiagramPageEntity::class.java)) {
        result.putParcelable("page", this.page as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiagramPageEntity::class.java)) {
        result.putSerializable("page", this.page as Serializable)
      } else {
        throw UnsupportedOperationException(DiagramPageEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Engine::class.java)) {
        result.putParcelable("engine", this.engine as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Engine::class.java)) {
        result.putSerializable("engine", this.engine as Serializable)
      } else {
        throw UnsupportedOperationException(Engine::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The receiving screen must read the flag under this exact key.
      result.putBoolean("cacheKey", this.cacheKey)
      return result
    }
  }

  private data class ActionNavigationDiagramGroupToNavigationProductPage(
    val productId: String,
    val productName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_diagram_group_to_navigation_product_page

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("productName", this.productName)
      return result
    }
  }

  companion object {
    /**
     * Each call creates a new action; being data classes, two actions with equal arguments compare
     * equal.
     */
    public fun actionNavigationDiagramGroupToNavigationDiagramPage(
      page: DiagramPageEntity,
      engine: Engine,
      cacheKey: Boolean
    ): NavDirections = ActionNavigationDiagramGroupToNavigationDiagramPage(page, engine, cacheKey)

    public fun actionNavigationDiagramGroupToNavigationProductPage(productId: String,
        productName: String): NavDirections = ActionNavigationDiagramGroupToNavigationProductPage(
        productId, productName)
  }
}
