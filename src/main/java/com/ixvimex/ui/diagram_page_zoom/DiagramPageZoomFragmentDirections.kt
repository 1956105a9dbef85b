/*
 * Builds the navigation step from the zoom screen to a product page. The companion function wraps
 * a product id and name in a private NavDirections. That object gives the navigation action id and
 * a Bundle holding both strings.
 */
package com.ixvimex.ui.diagram_page_zoom

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvimex.R

class DiagramPageZoomFragmentDirections private constructor() {
    companion object {
        fun actionNavigationDiagramPageZoomToNavigationProductPage(
            productId: String,
            productName: String
        ): NavDirections =
                ActionNavigationDiagramPageZoomToNavigationProductPage(
                productId,
                productName
        )
    }

    private data class ActionNavigationDiagramPageZoomToNavigationProductPage(
        val productId: String,
        val productName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_diagram_page_zoom_to_navigation_product_page

        /**
         * A new Bundle is built on each read. The receiving screen's argument names must match the
         * keys "productId" and "productName".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                return result
            }
    }
}
