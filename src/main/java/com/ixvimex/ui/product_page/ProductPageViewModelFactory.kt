/*
 * Lets a ViewModelProvider build a ProductPageViewModel for one product id. Each create call wires
 * up new dependencies: a network service over IxviMexService, a GraphQL cart repository on a
 * client from ApolloClientFactory, and a product service on a separate Apollo client pointed at
 * Utils.odooGraphQLURL. The shared UserStore goes in last. A request for any other ViewModel class
 * fails with an exception.
 */
package com.ixvimex.ui.product_page

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo3.ApolloClient
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.products.ProductServiceGQL
import com.ixvimex.store.UserStore
import com.ixvimex.ui.product_page.data.ProductPageNetworkService
import com.ixvimex.utils.Utils
import kotlinx.coroutines.Dispatchers

class ProductPageViewModelFactory(
        private val productId: String,
        private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when the requested class is a supertype of
        // ProductPageViewModel, and the model returned then fits that type too.
        if (modelClass.isAssignableFrom(ProductPageViewModel::class.java)) {
            // T is erased at runtime, so the cast is unchecked; the isAssignableFrom test above is
            // what makes the returned object match the request.
            @Suppress("UNCHECKED_CAST")
            return ProductPageViewModel(
                productId,
                ProductPageNetworkService(IxviMexService.create(AuthorizationRepository(context), context), CartRepositoryGQL(ApolloClientFactory().createClient(context)), Dispatchers.IO),
                ProductServiceGQL(ApolloClient.Builder().serverUrl(Utils.odooGraphQLURL).build()),
                UserStore.shared
            ) as T
        }
        // Any class that ProductPageViewModel cannot stand in for ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
