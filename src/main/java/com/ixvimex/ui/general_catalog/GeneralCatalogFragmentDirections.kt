/*
 * Builds the navigation request from the general catalog to the product listing and carries the
 * chosen Category under the "category" key. The private constructor and the private action class
 * leave the companion factory as the only way to get this NavDirections.
 */
package com.ixvimex.ui.general_catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixvimex.R
import com.ixvimex.ui.general_catalog.data.Category
import java.io.Serializable

class GeneralCatalogFragmentDirections private constructor() {
    private data class ActionNavigationGeneralCatalogToNavigationProductListing(
        val category: Category
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph that leaves the general catalog.
         */
        override val actionId: Int = R.id.action_navigation_general_catalog_to_navigation_product_listing

        /**
         * A new Bundle is built on every read. Category is stored as Parcelable if it implements
         * Parcelable, as Serializable otherwise, and the getter throws if it implements neither.
         */
        override val arguments: Bundle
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

    companion object {
        /**
         * Only the NavDirections interface is returned.
         */
        public fun actionNavigationGeneralCatalogToNavigationProductListing(category: Category):
                NavDirections = ActionNavigationGeneralCatalogToNavigationProductListing(category)
    }
}
