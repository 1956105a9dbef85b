/*
 * Builds a ReceiptViewModel for the given order, backed by an OrderServiceGQL whose client comes
 * from ApolloClientFactory using the supplied context.
 */
package com.ixvimex.ui.receipt

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.services.odoo.order.OrderServiceGQL

class ReceiptViewModelFactory(
  private val context: Context,
  private val order: OdooOrderModel
) : ViewModelProvider.Factory {


  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Each create call builds a new client, and any other ViewModel class is rejected with
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(ReceiptViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return ReceiptViewModel(
        order,
        OrderServiceGQL(ApolloClientFactory().createClient(context))
      ) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
