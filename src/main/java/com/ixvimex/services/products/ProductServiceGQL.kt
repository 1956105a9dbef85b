/*
 * Wraps an ApolloClient to fetch one product by id and to run a supplier-availability mutation,
 * mapping each GraphQL response to a Result of ProductPageItem. Both methods follow the same path:
 * execute the operation, turn transport exceptions into failures, then pick data, GraphQL errors
 * or a parse-failure message, in that order of precedence.
 */
package com.ixvimex.services.products

import com.apollographql.apollo3.ApolloClient
import com.ixvimex.ProductQuery
import com.ixvimex.UpdateSupplierAvailabilityMutation
import com.ixvimex.network.model.product_page.ProductPageItem

class ProductServiceGQL(private val client: ApolloClient) {

    suspend fun getProduct(id: Int): Result<ProductPageItem> {
        // A thrown exception from execute returns early, so later code only sees a received
        // response.
        val response = try {
            client.query(ProductQuery(id)).execute()
        } catch (e: Exception) {
            return Result.failure(e)
        }

        try {
            val product = response.data?.product?.productDetails
            val error = response.errors?.firstOrNull()
            return when {
                // Data wins over errors, so a partial response with both still succeeds; a null
                // ProductPageItem becomes a parse failure.
                product != null ->
                    Result.success(
                        ProductPageItem(product) ?: return Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
                    )

                // Only the first GraphQL error's message is reported.
                error != null -> Result.failure(Exception(error.message))
                else -> Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    suspend fun updateProductAvailability(productId: Int): Result<ProductPageItem> {
        val response = try {
            client.mutation(UpdateSupplierAvailabilityMutation(productId)).execute()
        } catch (e: Exception) {
            return Result.failure(e)
        }
        try {
            val product = response.data?.updateSupplierAvailability?.product?.productDetails
            val error = response.errors?.firstOrNull()
            // Null entries in the mutation's own error list are skipped before taking the first.
            val mutationError =
                response.data?.updateSupplierAvailability?.errors?.filterNotNull()?.firstOrNull()
            return when {
                // Checked before product, so a mutation error fails the call even when product
                // details came back.
                mutationError != null -> Result.failure(Exception(mutationError))
                product != null ->
                    Result.success(
                        ProductPageItem(product) ?: return Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
                    )

                error != null -> Result.failure(Exception(error.message))
                else -> Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
