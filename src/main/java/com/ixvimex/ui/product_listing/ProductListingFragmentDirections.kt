/*
 * Builds the navigation actions that leave the product listing screen. Companion factory functions
 * wrap their arguments in private NavDirections data classes. Each class pairs a fixed action id
 * with a Bundle that is rebuilt each time navigation reads `arguments`. One action reopens the
 * listing for another Category, and the other opens a product page from its id and name.
 */
package com.ixvimex.ui.product_listing

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ixvimex.R
import com.ixvimex.ui.general_catalog.data.Category

import java.io.Serializable

class ProductListingFragmentDirections private constructor() {
    private data class ActionNavigationProductListingSelf(
        val category: Category
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_product_listing_self

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The type check runs on Category's class at runtime and tries Parcelable first,
                // so a type that implements both interfaces is stored as Parcelable. If Category
                // implements neither, reading `arguments` throws instead of returning an empty
                // Bundle.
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

    private data class ActionNavigationProductListingToNavigationProductPage(
        val productId: String,
        val productName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_product_listing_to_navigation_product_page

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The keys "productId" and "productName" must match the argument names the product
                // page reads. Both values are non-null Strings.
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                return result
            }
    }
    /**
     * The factories are the only way to get these directions, because the constructor and data
     * classes are private. Callers see only the NavDirections interface.
     */
    companion object {
        fun actionNavigationProductListingSelf(category: Category): NavDirections =
            ActionNavigationProductListingSelf(category)
        fun actionNavigationProductListingToNavigationProductPage(productId: String,
                productName: String): NavDirections =
            ActionNavigationProductListingToNavigationProductPage(productId, productName)
    }
}
