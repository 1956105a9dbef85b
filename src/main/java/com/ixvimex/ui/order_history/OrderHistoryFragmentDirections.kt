/*
 * Navigation directions from order history to order details. The factory wraps the order in a
 * NavDirections. When its arguments are read, the order is put into a Bundle under "order", as
 * Parcelable or Serializable depending on which interface the model class implements.
 */
package com.ixvimex.ui.order_history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixvimex.R
import com.ixvimex.services.odoo.order.OdooHistoryOrderModel
import java.io.Serializable

class OrderHistoryFragmentDirections private constructor() {
  private data class ActionOrderHistoryToOrderDetails(
    val order: OdooHistoryOrderModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_order_history_to_order_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not the instance, and Parcelable wins if the class
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OdooHistoryOrderModel::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          // The exception is thrown only when arguments is read, that is, during navigation, not
          // when the directions object is built.
          throw UnsupportedOperationException(OdooHistoryOrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionOrderHistoryToOrderDetails(order: OdooHistoryOrderModel): NavDirections =
        ActionOrderHistoryToOrderDetails(order)
  }
}
