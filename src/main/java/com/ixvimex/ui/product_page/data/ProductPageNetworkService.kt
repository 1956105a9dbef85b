/*
 * Wraps product-page network calls in kotlin.Result so callers get a success or a failure instead
 * of exceptions. The product and availability requests run a blocking execute() on the injected IO
 * dispatcher, while add-to-cart is handed straight to the cart repository.
 */
package com.ixvimex.ui.product_page.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.product_page.ProductPageResponse
import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.order.OdooOrderModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ProductPageNetworkService(
    private val networkService: IxviMexService,
    private val cartRepositoryGQL: CartRepositoryGQL,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun fetchProductPage(productId: String): kotlin.Result<ProductPageResponse> {
        return withContext(ioDispatcher) {
            try {
                val call = networkService.productPage(productId)
                // execute() blocks the thread, which is why it runs inside
                // withContext(ioDispatcher).
                val response = call.execute()
                // A null body becomes a generic failure, and the response status is not inspected.
                response.body()?.let { productPageResponse ->
                    Result.success(productPageResponse)
                }
                    ?: Result.failure(Exception("Something went wrong. Please try again later."))

            } catch (exception: Exception) {
                // Exceptions thrown while executing are returned as failures rather than rethrown.
                Result.failure(exception)
            }
        }
    }

    suspend fun addToCart(productId: Int): Result<OdooOrderModel> {
        // There is no dispatcher switch or try/catch here, so threading and error wrapping are
        // left to addProductToCart.
        return cartRepositoryGQL.addProductToCart(productId)
    }

    suspend fun updateAvailability(productId: String): Result<ResponseBody> {
        return withContext(ioDispatcher) {
            try {
                val call = networkService.updateProductAvailability(productId)
                val response = call.execute()
                // Uses the same null-body handling as fetchProductPage.
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Something went wrong. Please try again later."))
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }
}
