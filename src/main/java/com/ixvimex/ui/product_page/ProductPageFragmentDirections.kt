/*
 * Builds the navigation actions that leave the product page, each one pairing a destination action
 * id with a Bundle of its arguments. Callers can only reach them through the companion functions:
 * the outer constructor and the three data classes are private, so callers see nothing but
 * NavDirections. Every read of arguments builds a new Bundle from the stored properties, so one
 * direction object can be navigated with more than once.
 */
package com.ixvimex.ui.product_page

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvimex.R
import com.ixvimex.ui.select_option.model.OptionItem

internal class ProductPageFragmentDirections private constructor() {

    /**
     * disableMercury defaults to false, so the Bundle always carries an explicit value for this
     * key, even when the caller passes nothing.
     */
    private data class ActionNavigationProductPageToNavigationMaintenance(val disableMercury: Boolean = false): NavDirections {
        override val actionId = R.id.action_navigation_product_page_to_navigation_maintenance
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("disableMercury", disableMercury)
                return result
            }
    }

    /**
     * Because this is a data class holding an Array, equals and hashCode compare optionsList by
     * identity, so two directions with the same options in different arrays are not equal.
     */
    private data class ActionNavigationProductPageToNavigationSelectOption(val title: String, val optionsList: Array<OptionItem>) : NavDirections {
        override val actionId = R.id.action_navigation_product_page_to_navigation_select_option
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                // putParcelableArray accepts this array, so OptionItem is Parcelable and each
                // option is written into the Bundle with it.
                result.putParcelableArray("optionsList", optionsList)
                return result
            }
    }

    /**
     * This action points the product page at itself, so a new product page opens for the given
     * productId and productName.
     */
    private data class ActionNavigationProductPageSelf(val productId: String, val productName: String): NavDirections {
        override val actionId = R.id.action_navigation_product_page_self
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", productId)
                result.putString("productName", productName)
                return result
            }
    }

    companion object {
        /**
         * Calling this with no argument gives the same action as passing false.
         */
        fun actionNavigationProductPageToNavigationMaintenance(
            disableMercury: Boolean = false
        ): NavDirections = ActionNavigationProductPageToNavigationMaintenance(disableMercury)

        fun actionNavigationProductPageToNavigationSelectOption(
                title: String,
                optionsList: Array<OptionItem>
        ): NavDirections = ActionNavigationProductPageToNavigationSelectOption(title, optionsList)

        fun actionNavigationProductPageSelf(
            productId: String,
            productName: String
        ): NavDirections = ActionNavigationProductPageSelf(productId, productName)
    }
}
