/*
 * Moves the credit card screen's two required navigation arguments, a payment provider and an
 * order, between a typed data class and a Bundle or SavedStateHandle. Writing uses putParcelable
 * or putSerializable according to which interface the model class implements, and this is checked
 * at run time on the class, not on the instance. Reading runs the same check and casts the value
 * back. Both readers require each key to be present and non-null and throw
 * IllegalArgumentException otherwise. They throw UnsupportedOperationException when a model class
 * implements neither interface.
 */
package com.ixvimex.ui.payments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel
import java.io.Serializable

data class CreditCardFragmentArgs(
  val paymentMethod: OdooPaymentProviderModel,
  val order: OdooOrderModel
) : NavArgs {
  /**
   * Returns a new Bundle holding both arguments, and throws before returning if either model class
   * is neither Parcelable nor Serializable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as a
    // Parcelable.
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

  /**
   * Mirrors toBundle with a SavedStateHandle as the target. The keys and the
   * Parcelable-before-Serializable order are the same, so fromSavedStateHandle can read the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java)) {
      result.set("paymentMethod", this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java)) {
      result.set("paymentMethod", this.paymentMethod as Serializable)
    } else {
      throw UnsupportedOperationException(OdooPaymentProviderModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OdooOrderModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardFragmentArgs {
      // Sets this class's loader on the bundle so that custom Parcelable or Serializable model
      // classes can be found when the values are unparcelled.
      bundle.setClassLoader(CreditCardFragmentArgs::class.java.classLoader)
      // Declared nullable because Bundle.get returns Any?. After the null check below, Kotlin
      // smart-casts it to non-null for the constructor.
      val __paymentMethod : OdooPaymentProviderModel?
      if (bundle.containsKey("paymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java)) {
          // Bundle.get returns whatever was stored, so the cast works for either storage form, and
          // a value of another class would throw ClassCastException here.
          __paymentMethod = bundle.get("paymentMethod") as OdooPaymentProviderModel?
        } else {
          throw UnsupportedOperationException(OdooPaymentProviderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key mapped to null passes containsKey but is rejected here, so a present null and a
        // missing key fail with different messages.
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
      }
      // The order is read exactly like the payment method above: key presence, then the type
      // check, then the null check.
      val __order : OdooOrderModel?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          __order = bundle.get("order") as OdooOrderModel?
        } else {
          throw UnsupportedOperationException(OdooOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      // Only reached when both keys held non-null values.
      return CreditCardFragmentArgs(__paymentMethod, __order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardFragmentArgs {
      // Applies the checks of fromBundle to a SavedStateHandle in the same order, payment method
      // first and then order.
      val __paymentMethod : OdooPaymentProviderModel?
      if (savedStateHandle.contains("paymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OdooPaymentProviderModel::class.java)) {
          // The typed get is an unchecked cast of whatever is stored under the key.
          __paymentMethod = savedStateHandle.get<OdooPaymentProviderModel?>("paymentMethod")
        } else {
          throw UnsupportedOperationException(OdooPaymentProviderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
      }
      val __order : OdooOrderModel?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          __order = savedStateHandle.get<OdooOrderModel?>("order")
        } else {
          throw UnsupportedOperationException(OdooOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return CreditCardFragmentArgs(__paymentMethod, __order)
    }
  }
}
