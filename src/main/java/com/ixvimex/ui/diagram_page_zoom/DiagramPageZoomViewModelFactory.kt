/*
 * Creates DiagramPageZoomViewModel for one diagram page. From the given context it builds the
 * network service: an IxviMexService authorised through AuthorizationRepository, a GraphQL cart
 * repository backed by an Apollo client, and Dispatchers.IO. UserStore.shared is passed in as the
 * user store.
 */
package com.ixvimex.ui.diagram_page_zoom

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.store.UserStore
import com.ixvimex.ui.product_page.data.ProductPageNetworkService
import kotlinx.coroutines.Dispatchers

class DiagramPageZoomViewModelFactory(
    private val page: DiagramWithParts,
    private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is DiagramPageZoomViewModel or one of its supertypes. A
        // fresh set of services is built on every call to create.
        if (modelClass.isAssignableFrom(DiagramPageZoomViewModel::class.java)) {
            return DiagramPageZoomViewModel(
                page,
                UserStore.shared,
                ProductPageNetworkService(
                    IxviMexService.create(AuthorizationRepository(context), context),
                    CartRepositoryGQL(ApolloClientFactory().createClient(context)),
                    Dispatchers.IO
                ),
            ) as T
        }
        // Any other requested ViewModel class is rejected, because this factory can only build the
        // zoom screen's model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
