/*
 * Wraps the shipping and billing addresses and a basket number into one request, sends it
 * synchronously, and returns the parsed body as a Result. Like the order-placing class, it is a
 * suspend function whose CoroutineScope argument goes unused.
 */
package com.ixvimex.ui.checkout.data

import com.ixvimex.network.model.address.Address
import com.ixvimex.network.model.address.AddressRequest
import com.ixvimex.network.model.checkout.UpdateUserInfoResponse
import kotlinx.coroutines.CoroutineScope

internal class CheckoutNetworkServiceUpdateUserInfoClosure2(
    private val address: Address,
    private val billing: Address,
    private val basketNumber: String,
    private val service: CheckoutNetworkService,
) : suspend (CoroutineScope) -> Result<UpdateUserInfoResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<UpdateUserInfoResponse> {
        return try {
            // The first field is passed as null, and only the two addresses and the basket number
            // are filled.
            val addressRequest = AddressRequest(
                null,
                address,
                billing,
                basketNumber
            )
            val response = service.networkService.updateUserShippingInfo(addressRequest).execute()

            // Any missing body gets the same fixed failure message, and the error body is never
            // read.
            response.body()?.let {
                Result.success(it)
            } ?: Result.failure(Exception("Something went wrong. Please try again later."))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
