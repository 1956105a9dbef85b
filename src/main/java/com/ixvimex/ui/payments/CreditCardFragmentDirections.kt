/*
 * Builds the navigation action from the credit card screen to the receipt screen. The companion
 * function wraps an order and a transactionOnReview flag, which defaults to false, in a private
 * NavDirections. Its arguments getter packs them into a new Bundle each time it is read.
 */
package com.ixvimex.ui.payments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ixvimex.R
import com.ixvimex.services.odoo.order.OdooOrderModel

import java.io.Serializable

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class CreditCardFragmentDirections private constructor() {
  private data class ActionNavigationCreditCardToNavigationReceipt(
    public val order: OdooOrderModel,
    public val transactionOnReview: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_credit_card_to_navigation_receipt

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The order goes in as Parcelable if its class implements that interface, otherwise as
        // Serializable, otherwise this throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(OdooOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("transactionOnReview", this.transactionOnReview)
        return result
      }
  }

  public companion object {
    public fun actionNavigationCreditCardToNavigationReceipt(order: OdooOrderModel, transactionOnReview: Boolean = false): NavDirections =
        ActionNavigationCreditCardToNavigationReceipt(order, transactionOnReview)
  }
}
