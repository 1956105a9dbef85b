/*
 * Supplies ViewModelProvider with an OrderHistoryViewModel whose OrderServiceGQL runs on a new
 * Apollo client created from the given Context.
 */
package com.ixvimex.ui.order_history

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.order.OrderServiceGQL

class OrderHistoryViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OrderHistoryViewModel(OrderServiceGQL(ApolloClientFactory().createClient(context))) as T
        }
        // Reached for any class that is neither OrderHistoryViewModel nor one of its supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
