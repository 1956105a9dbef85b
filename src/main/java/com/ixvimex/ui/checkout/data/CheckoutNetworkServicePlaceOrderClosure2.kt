/*
 * Builds a checkout request from a card, a basket and order notes, sends it synchronously, and
 * turns every outcome into a Result instead of throwing. The class is itself a suspend function
 * taking a CoroutineScope, and that scope argument is never used.
 */
package com.ixvimex.ui.checkout.data

import com.ixvimex.network.model.cart.BasketResponse
import com.ixvimex.network.model.checkout.CheckoutRequest
import com.ixvimex.network.model.checkout.CreditCard
import com.ixvimex.network.model.receipt.CheckoutResponse
import kotlinx.coroutines.CoroutineScope

internal class CheckoutNetworkServicePlaceOrderClosure2(
    private val creditCard: CreditCard,
    private val basket: BasketResponse,
    private val orderNotes: String,
    private val service: CheckoutNetworkService,
) : suspend (CoroutineScope) -> Result<CheckoutResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<CheckoutResponse> {
        // The basket number goes both into the request body and into the first argument of the
        // checkout call.
        val request = CheckoutRequest(
            cardNumber = creditCard.number,
            csv = creditCard.cvc,
            exp_month = creditCard.expireMonth,
            exp_year = creditCard.expireYear,
            order_notes = orderNotes,
            group_menu_id = basket.basketOrder.groupId,
            basketNum = basket.basketOrder.basketNumber,
        )
        return try {
            // execute() blocks the calling thread until the response arrives, and any exception it
            // throws becomes a failure below.
            val response = service.networkService.checkout(
                basket.basketOrder.basketNumber,
                request
            ).execute()

            val body = response.body()
            val errorBody = response.errorBody()
            // A body takes priority. Without one, the error body's text becomes the failure
            // message, and with neither a fixed message is used.
            when {
                body != null -> Result.success(value = body)
                errorBody != null -> Result.failure(Exception(errorBody.string()))
                else -> Result.failure(Exception("Unable to get body"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
