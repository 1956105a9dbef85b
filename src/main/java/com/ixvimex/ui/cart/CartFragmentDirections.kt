/*
 * Builds the two argument-free navigation actions out of the cart screen, one to login and one to
 * checkout, as action-only directions.
 */
package com.ixvimex.ui.cart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvimex.R

class CartFragmentDirections private constructor() {
  companion object {
    fun actionNavigationCartToNavigationCheckout(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigation_cart_to_navigation_checkout)

    fun actionNavigationCartToNavigationLogin(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigation_cart_to_navigation_login)
  }
}
