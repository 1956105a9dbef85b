/*
 * Wraps the checkout calls on the network service as suspend functions that each return a Result.
 * Every method switches to ioDispatcher before it runs the call synchronously. The inline methods
 * turn a non-null response body into Result.success, and a null body or a thrown exception into
 * Result.failure, so their callers read outcomes without catching anything. updateUserInfo and
 * placeOrder hand their arguments to separate block objects instead of inline lambdas.
 */
package com.ixvimex.ui.checkout.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.address.Address
import com.ixvimex.network.model.cart.BasketResponse
import com.ixvimex.network.model.checkout.CreditCard
import com.ixvimex.network.model.checkout.SelectShippingOptionRequest
import com.ixvimex.network.model.checkout.ShippingOptionsResponse
import com.ixvimex.network.model.checkout.ShippingRequest
import com.ixvimex.network.model.checkout.UpdateUserInfoResponse
import com.ixvimex.network.model.checkout.UserInfoResponse
import com.ixvimex.network.model.receipt.CheckoutResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * execute() blocks the calling thread, which is why every call is moved onto the injected
 * ioDispatcher rather than run on the caller's context.
 */
class CheckoutNetworkService(
    internal val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher
){
    suspend fun fetchBasket(basketNumber: String): Result<BasketResponse> {
        return withContext(ioDispatcher) {
            try {
                // A null body becomes a failure with a fixed generic message, so any error body
                // the server sent is not passed on here.
                val response = networkService.getBasket(basketNumber).execute().body()
                if (response != null) {
                    Result.success(response)
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch ( e: Exception) {
                // The caught exception itself becomes the failure, so callers keep its type and
                // message.
                Result.failure(e)
            }
        }
    }

    suspend fun fetchUserInfo(): Result<UserInfoResponse> {
        return withContext(ioDispatcher) {
            try {
                val response = networkService.getUserShippingInfo().execute().body()
                if(response != null) {
                    Result.success(response)
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun updateUserInfo(
        address: Address,
        billing: Address,
        basketNumber: String
    ): Result<UpdateUserInfoResponse> {
        // The block object gets both addresses, the basket number and this service, and
        // withContext runs it on ioDispatcher like the inline lambdas.
        return withContext(
            ioDispatcher,
            CheckoutNetworkServiceUpdateUserInfoClosure2(address, billing, basketNumber, this@CheckoutNetworkService)
        )
    }

    suspend fun fetchShippingOptions(basketNumber: String): Result<ShippingOptionsResponse> {
        return withContext(ioDispatcher) {
            try {
                // The basket number goes both as its own argument and inside the ShippingRequest
                // body.
                val response = networkService.getShippingOptions(basketNumber, ShippingRequest(basketNumber))
                    .execute()
                val body = response.body()
                if (body != null) {
                    Result.success(body)
                } else {
                    // Unlike the other methods, this uses the server's error body text as the
                    // message when there is one. It falls back to a fixed string when errorBody()
                    // is null.
                    Result.failure(Exception(response.errorBody()?.string() ?: "Unable to shipping options. Please try again later."))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun selectShippingOption(
        selected: String,
        basketNumber: String
    ): Result<ShippingOptionsResponse> {
        return withContext(ioDispatcher) {
            try {
                val shipOpt = networkService.selectShippingOption(
                    basketNumber,
                    SelectShippingOptionRequest(selected, basketNumber)
                ).execute()
                    .body()
                if(shipOpt != null) {
                    Result.success(shipOpt)
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun placeOrder(
        basket: BasketResponse,
        orderNotes: String,
        creditCard: CreditCard
    ): Result<CheckoutResponse> {
        // Note the block object takes the credit card first, before the basket and notes, unlike
        // this method's parameter order.
        return withContext(
            ioDispatcher,
            CheckoutNetworkServicePlaceOrderClosure2(creditCard, basket, orderNotes, this@CheckoutNetworkService)
        )
    }
}
