/*
 * Fetches orders through GraphQL queries on a shared ApolloClient and returns each outcome as a
 * Result instead of throwing. Every method checks in the same order: present data becomes a
 * success, otherwise the first GraphQL error's message becomes the failure, otherwise the failure
 * carries the raw data text. Exceptions raised while running a query come back as failures too.
 */
package com.ixvimex.services.odoo.order

import com.apollographql.apollo3.ApolloClient
import com.ixvimex.OrderQuery
import com.ixvimex.OrdersQuery
import com.ixvimex.PaymentConfirmationQuery
import com.ixvimex.type.OrderStage

/**
 * Holds no state besides the client, so calls are independent and need no set order.
 */
class OrderServiceGQL(
        private val client: ApolloClient
) {
    suspend fun getPaymentConfirmation(): Result<OdooOrderModel> {
        try {
            val result = client.query(PaymentConfirmationQuery()).execute()
            val paymentConfirmation = result.data?.paymentConfirmation?.order?.orderDetails
            val gqlError = result.errors?.firstOrNull()

            // Data is checked before errors, so a response carrying both order details and errors
            // still yields success.
            if (paymentConfirmation != null) return Result.success(OdooOrderModel(paymentConfirmation))
            if (gqlError != null) return Result.failure(Exception(gqlError.message))

            return Result.failure(Exception("Unable to parse GraphQL body\n${result.data}"))
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }

    suspend fun getOrder(id: Int): Result<OdooOrderModel> {
        try {
            val result = client.query(OrderQuery(id)).execute()
            val paymentConfirmation = result.data?.order?.orderDetails
            val gqlError = result.errors?.firstOrNull()

            if (paymentConfirmation != null) return Result.success(OdooOrderModel(paymentConfirmation))
            if (gqlError != null) return Result.failure(Exception(gqlError.message))

            return Result.failure(Exception("Unable to parse GraphQL body\n${result.data}"))
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }

    suspend fun getOrders(): Result<List<OdooHistoryOrderModel>> {
        try {
            val result = client.query(OrdersQuery()).execute()
            // Null entries are dropped, so a list of three with one null maps to two history
            // models, and an empty list is still a success.
            val orders = result.data?.orders?.orders?.filterNotNull()
            val gqlError = result.errors?.firstOrNull()

            if (orders != null) {
                return Result.success(orders.map {
                    // A missing stage falls back to SalesOrder, and an order without a last
                    // transaction gets a null payment state.
                    OdooHistoryOrderModel(
                            stage = it.stage ?: OrderStage.SalesOrder,
                            invoiceStatus = it.invoiceStatus,
                            paymentTransactionState = it.lastTransaction?.state,
                            orderUrl = it.orderUrl,
                            order = OdooOrderModel(it.orderDetails)
                    )
                })
            }

            if (gqlError != null) return Result.failure(Exception(gqlError.message))
            return Result.failure(Exception("Unable to parse GraphQL body\n${result.data}"))
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
}
