/*
 * Wraps the required order argument for the order details screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "order". Every path first checks whether
 * OdooHistoryOrderModel implements Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it is neither. There is no default, so both readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.ixvimex.ui.order_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.services.odoo.order.OdooHistoryOrderModel
import java.io.Serializable

data class OrderDetailsFragmentArgs(
  val order: OdooHistoryOrderModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so every order takes the same branch. A type
    // implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OdooHistoryOrderModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same branch order as toBundle, so both containers hold the order in the same form.
    if (Parcelable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OdooHistoryOrderModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
      // Sets this class's loader on the bundle before get so that a custom Parcelable model class
      // can be resolved when the bundle unparcels it.
      bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
      val __order : OdooHistoryOrderModel?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
          // Bundle.get returns the stored object untyped; a stored value of another type fails
          // this cast with ClassCastException. A stored null passes the cast and is rejected just
          // below.
          __order = bundle.get("order") as OdooHistoryOrderModel?
        } else {
          throw UnsupportedOperationException(OdooHistoryOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error here, unlike in the maintenance arguments, because the order
        // has no fallback value.
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailsFragmentArgs(__order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailsFragmentArgs {
      val __order : OdooHistoryOrderModel?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java) ||
            Serializable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
          __order = savedStateHandle.get<OdooHistoryOrderModel?>("order")
        } else {
          throw UnsupportedOperationException(OdooHistoryOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The handle can hold an explicit null under a present key, and this non-null argument
        // refuses it.
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailsFragmentArgs(__order)
    }
  }
}
