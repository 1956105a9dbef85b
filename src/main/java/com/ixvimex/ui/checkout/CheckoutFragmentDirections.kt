/*
 * Builds the navigation directions that lead away from the checkout screen. Each companion factory
 * returns a NavDirections whose actionId names a navigation-graph action and whose arguments
 * getter packs the typed fields into a fresh Bundle on every read. The private data classes keep
 * their fields under the argument names the destinations read: "address", "order", "type",
 * "paymentMethod" and "transactionOnReview". The private constructor means callers can only go
 * through the companion. Model types are written as Parcelable when their class implements it,
 * otherwise as Serializable, and an UnsupportedOperationException is thrown for address, order and
 * payment models that implement neither.
 */
package com.ixvimex.ui.checkout

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixvimex.R
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel
import com.ixvimex.type.AddressEnum

import java.io.Serializable

class CheckoutFragmentDirections private constructor() {
  /**
   * Carries an optional address and order plus the address kind. The type defaults to Shipping, so
   * a caller passing only the address and order opens the address screen for a shipping address.
   */
  private data class ActionNavigationCheckoutToNavigationAddress(
    public val address: OdooAddressModel?,
    public val order: OdooOrderModel?,
    public val type: AddressEnum = AddressEnum.Shipping
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_checkout_to_navigation_address

    /**
     * The Parcelable test runs first, so a model implementing both interfaces is stored with
     * putParcelable. The check is on the declared class, not the instance, so a type that fails it
     * throws on every read of arguments rather than at construction.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
          // The nullable cast lets a null address through, so the "address" key is present with a
          // null value rather than absent.
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        } else {
          throw UnsupportedOperationException(OdooAddressModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AddressEnum::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressEnum::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          result.putSerializable("order", this.order as Serializable?)
        } else {
          throw UnsupportedOperationException(OdooOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both fields are non-null here, unlike the address action, so the casts are to non-null types
   * and a null cannot reach the Bundle.
   */
  private data class ActionNavigationCheckoutToNavigationCreditCard(
    public val paymentMethod: OdooPaymentProviderModel,
    public val order: OdooOrderModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_checkout_to_navigation_credit_card

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(OdooPaymentProviderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(OdooOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The transactionOnReview flag defaults to false and is always written with putBoolean, so the
   * receipt screen receives that key even when the caller omits it.
   */
  private data class ActionNavigationCheckoutToNavigationReceipt(
    public val order: OdooOrderModel,
    public val transactionOnReview: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_checkout_to_navigation_receipt

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
    public fun actionNavigationCheckoutToNavigationAddress(
      address: OdooAddressModel?,
      order: OdooOrderModel?,
      type: AddressEnum = AddressEnum.Shipping
    ): NavDirections = ActionNavigationCheckoutToNavigationAddress(address, order, type)

    public fun actionNavigationCheckoutToNavigationCreditCard(paymentMethod: OdooPaymentProviderModel, order: OdooOrderModel): NavDirections =
        ActionNavigationCheckoutToNavigationCreditCard(paymentMethod, order)

    public fun actionNavigationCheckoutToNavigationReceipt(order: OdooOrderModel, transactionOnReview: Boolean = false): NavDirections =
        ActionNavigationCheckoutToNavigationReceipt(order, transactionOnReview)

    /**
     * The gift card action carries no arguments, so the library's ActionOnlyNavDirections, holding
     * just the action id, is returned instead of a custom class.
     */
    public fun actionNavigationCheckoutToNavigationGiftCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_checkout_to_navigation_gift_card)
  }
}
