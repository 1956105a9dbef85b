package com.ixvimex.ui.product_listing.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.product_listing.ProductListingResponse
import com.ixvimex.ui.general_catalog.data.Category
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Works with the @see [IxviMexService]
 * to make requests to the API.
 * Basically, this is a wrapper around the retrofit API service,
 * which also runs the calls on the IO dispatcher, so that the consumer
 * doesn't have to think about the implementation details,
 * it can just use the methods provided by this class.
 */
class ProductListingNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Executes the explicit call to the API
     * w/ @see [ProductListingResponse] as a response
     */
    suspend fun getProductListing(category: Category) = withContext(ioDispatcher) {
        try {
            // Retrieve a specific response from the API
            // b/c the key of the category is nullable
            val serviceResponse = when {
                category.key != null -> {
                    networkService.getProductListingByKey(category.key)
                }

                else -> {
                    networkService.getProductListing(category.id)
                }
            }.execute()

            // Retrieve the body of the response
            val data = serviceResponse.body()

            // Map the body to a result
            if (data != null) Result.success(data)
            else Result.failure(Exception("Something went wrong. Please try again later."))
        } catch (tr: Exception) {
            // Map the error to a result
            Result.failure(tr)
        }
    }
}
