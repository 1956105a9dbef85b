/*
 * Creates a ProductListingViewModel for one Category. It passes that category together with a
 * ProductListingNetworkService, which calls an IxviMexService built from an
 * AuthorizationRepository and the Context and runs on Dispatchers.IO.
 */
package com.ixvimex.ui.product_listing

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.ui.general_catalog.data.Category
import com.ixvimex.ui.product_listing.data.ProductListingNetworkService

import kotlinx.coroutines.Dispatchers

class ProductListingViewModelFactory(
    private val category: Category,
    private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The category is fixed for each factory instance. Any requested class other than
        // ProductListingViewModel or one of its supertypes ends in the exception below.
        if (modelClass.isAssignableFrom(ProductListingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProductListingViewModel(
                category,
                ProductListingNetworkService(
                    IxviMexService.create(
                        AuthorizationRepository(context), context
                    ), Dispatchers.IO
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
