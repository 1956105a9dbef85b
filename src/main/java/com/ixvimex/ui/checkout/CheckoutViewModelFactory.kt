/*
 * Supplies CheckoutViewModel instances to ViewModelProvider, building its cart, delivery and
 * payment GraphQL services from the given Context.
 */
package com.ixvimex.ui.checkout

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.delivery.DeliveryServiceGQL
import com.ixvimex.services.odoo.payment.PaymentServiceGQL

class CheckoutViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The isAssignableFrom check also accepts a request for any supertype of
        // CheckoutViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(CheckoutViewModel::class.java)) {
            // Each service gets the result of its own createClient call on a new
            // ApolloClientFactory, all built from the same context.
            return CheckoutViewModel(
                CartRepositoryGQL(ApolloClientFactory().createClient(context)),
                DeliveryServiceGQL(ApolloClientFactory().createClient(context)),
                PaymentServiceGQL(ApolloClientFactory().createClient(context))
            ) as T
        }
        // A request for any other ViewModel class fails here, so this factory serves only the
        // checkout view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
