/*
 * Builds the two navigation actions that leave the diagram page: one goes to the product page with
 * an id and a name, and one goes to the zoom screen with a DiagramWithParts. Callers get a
 * NavDirections from the companion factories, and navigation reads its actionId and arguments.
 */
package com.ixvimex.ui.diagram_page.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import java.io.Serializable

/**
 * The private constructor and the private action classes leave the companion factories as the only
 * way to get these directions.
 */
class DiagramPageFragmentDirections private constructor() {
    private data class ActionNavigationDiagramPageToNavigationProductPage(
        val productId: String,
        val productName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_diagram_page_to_navigation_product_page

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both strings are non-null and are stored as plain strings, so they need no type
                // test like the one page needs below.
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                return result
            }
    }

    private data class ActionNavigationDiagramPageToNavigationDiagramZoom(
        val page: DiagramWithParts
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_diagram_page_to_navigation_diagram_zoom

        /**
         * The getter builds a new Bundle on each read. page goes in as Parcelable if its class
         * allows it, otherwise as Serializable, and otherwise the getter throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
                    result.putParcelable("page", this.page as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
                    result.putSerializable("page", this.page as Serializable)
                } else {
                    throw UnsupportedOperationException(DiagramWithParts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionNavigationDiagramPageToNavigationProductPage(
            productId: String,
            productName: String
        ): NavDirections =
            ActionNavigationDiagramPageToNavigationProductPage(productId, productName)

        fun actionNavigationDiagramPageToNavigationDiagramZoom(page: DiagramWithParts): NavDirections =
            ActionNavigationDiagramPageToNavigationDiagramZoom(page)
    }
}
