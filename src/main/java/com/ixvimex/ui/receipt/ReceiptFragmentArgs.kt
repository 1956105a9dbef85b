/*
 * Carries the receipt screen's two navigation arguments, an order and a review flag, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "order" and
 * "transactionOnReview". When writing, it checks at runtime which interface OdooOrderModel
 * implements to choose Parcelable or Serializable storage, and it throws
 * UnsupportedOperationException if the model implements neither. When reading, "order" must be
 * present and non-null, while a missing flag falls back to false, the same as the constructor
 * default.
 */
package com.ixvimex.ui.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.services.odoo.order.OdooOrderModel
import java.io.Serializable

data class ReceiptFragmentArgs(
  val order: OdooOrderModel,
  val transactionOnReview: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OdooOrderModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // These keys must match the ones the companion readers look up; renaming only one side breaks
    // the round trip.
    result.putBoolean("transactionOnReview", this.transactionOnReview)
    return result
  }

  /**
   * Uses the same keys and the same storage choice as toBundle, for code that reads its arguments
   * through a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OdooOrderModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("transactionOnReview", this.transactionOnReview)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiptFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's OdooOrderModel class when the
      // order is read back.
      bundle.setClassLoader(ReceiptFragmentArgs::class.java.classLoader)
      val __order : OdooOrderModel?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable case.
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
      val __transactionOnReview : Boolean
      // A missing flag gives false, so a bundle built from ReceiptFragmentArgs(order) restores
      // transactionOnReview = false.
      if (bundle.containsKey("transactionOnReview")) {
        __transactionOnReview = bundle.getBoolean("transactionOnReview")
      } else {
        __transactionOnReview = false
      }
      return ReceiptFragmentArgs(__order, __transactionOnReview)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptFragmentArgs {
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
      val __transactionOnReview : Boolean?
      if (savedStateHandle.contains("transactionOnReview")) {
        // Unlike a Bundle boolean, the handle can hold an explicit null under this key, so a
        // present but null value is rejected instead of defaulted.
        __transactionOnReview = savedStateHandle["transactionOnReview"]
        if (__transactionOnReview == null) {
          throw IllegalArgumentException("Argument \"transactionOnReview\" of type boolean does not support null values")
        }
      } else {
        __transactionOnReview = false
      }
      return ReceiptFragmentArgs(__order, __transactionOnReview)
    }
  }
}
