/*
 * Builds the navigation action from the address screen to the country picker. The option list and
 * the current selection go into the arguments Bundle as "list" and "selectedItem".
 */
package com.ixvimex.ui.address

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvimex.R

class AddressFragmentDirections private constructor() {
    private data class ActionNavigationAddressToNavigationSelectCountry(
        val list: Array<String>,
        val selectedItem: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_address_to_navigation_select_country

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, and a null selectedItem is
                // stored as a null string entry under its key.
                val result = Bundle()
                result.putStringArray("list", this.list)
                result.putString("selectedItem", this.selectedItem)
                return result
            }
    }

    companion object {
        fun actionNavigationAddressToNavigationSelectCountry(list: Array<String>,
                selectedItem: String?): NavDirections = ActionNavigationAddressToNavigationSelectCountry(
                list, selectedItem)
    }
}
