/*
 * Builds CartViewModel with a GraphQL cart repository on a new Apollo client made from the given
 * context; any other ViewModel class is rejected with IllegalArgumentException.
 */
package com.ixvimex.ui.cart

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.client.ApolloClientFactory

class CartViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, which
        // then gets a CartViewModel.
        if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CartViewModel(
                repository = CartRepositoryGQL(
                    client = ApolloClientFactory().createClient(context)
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
