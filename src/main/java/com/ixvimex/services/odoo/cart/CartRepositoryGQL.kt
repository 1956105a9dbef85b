/*
 * Reads and changes the server-side cart through GraphQL with an Apollo client, and each call
 * returns the order details wrapped in a Result. All four methods follow one pattern: run the
 * operation, take the order details if present, and otherwise turn the first GraphQL error, or the
 * raw payload, into an exception. Any exception, including one thrown by execute, is caught and
 * returned as Result.failure instead of being thrown.
 */
package com.ixvimex.services.odoo.cart

import com.apollographql.apollo3.ApolloClient
import com.ixvimex.CartAddItemMutation
import com.ixvimex.CartQuery
import com.ixvimex.CartRemoveItemMutation
import com.ixvimex.CartUpdateItemMutation
import com.ixvimex.services.odoo.order.OdooOrderModel

class CartRepositoryGQL(private val client: ApolloClient) {

    suspend fun fetchBasket(): Result<OdooOrderModel> {
        return try {
            val response = client.query(CartQuery()).execute()
            val data = response.data?.cart?.order?.orderDetails
            val error = response.errors?.firstOrNull()
            // Data takes priority over errors, so a partial response that carries both details and
            // errors still counts as a success.
            if (data != null) return Result.success(OdooOrderModel(data))
            if (error != null) throw Exception(error.message)
            // Reached when there are neither order details nor errors, and the message embeds the
            // raw data, which may be null.
            throw Exception("Unable to parse GraphQL body\n${response.data}")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * quantity defaults to 1, and the returned order reflects the cart after the addition.
     */
    suspend fun addProductToCart(productId: Int, quantity: Int = 1): Result<OdooOrderModel> {
        return try {
            val response = client.mutation(CartAddItemMutation(productId, quantity)).execute()
            val data = response.data?.cartAddItem?.order?.orderDetails
            val error = response.errors?.firstOrNull()
            if (data != null) return Result.success(OdooOrderModel(data))
            if (error != null) throw Exception(error.message)
            throw Exception("Unable to parse GraphQL body\n${response.data}")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Takes an order line ID, not the product ID that addProductToCart uses.
     */
    suspend fun updateItemQuantity(lineId: Int, quantity: Int): Result<OdooOrderModel> {
        return try {
            val response = client.mutation(CartUpdateItemMutation(lineId, quantity)).execute()
            val data = response.data?.cartUpdateItem?.order?.orderDetails
            val error = response.errors?.firstOrNull()
            if (data != null) return Result.success(OdooOrderModel(data))
            if (error != null) throw Exception(error.message)
            throw Exception("Unable to parse GraphQL body\n${response.data}")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Keyed by order line ID like updateItemQuantity, and returns the cart that remains after the
     * removal.
     */
    suspend fun removeItemFromCard(lineId: Int): Result<OdooOrderModel> {
        return try {
            val response = client.mutation(CartRemoveItemMutation(lineId)).execute()
            val data = response.data?.cartRemoveItem?.order?.orderDetails
            val error = response.errors?.firstOrNull()
            if (data != null) return Result.success(OdooOrderModel(data))
            if (error != null) throw Exception(error.message)
            throw Exception("Unable to parse GraphQL body\n${response.data}")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
