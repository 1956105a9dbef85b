/*
 * Pairs the checkout user with shipping and billing address lists, using only the first address of
 * each list.
 */
package com.ixvimex.network.model.checkout

import com.ixvimex.network.model.address.Address
import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("shipping")
    val shippingAddresses: List<Address>,
    @SerializedName("billing")
    val billingAddresses: List<Address>,
    val user: UserInfo
) {
    val shippingAddress get() = shippingAddresses.firstOrNull()

    val billingAddress get() = billingAddresses.firstOrNull()

    /**
     * True unless both first addresses exist and differ; a missing billing or shipping address
     * counts as equal.
     */
    fun isBillingEqualsToShipping(): Boolean {
        val checkoutShippingAddress = shippingAddress
        val checkoutBillingAddress = billingAddress ?: return true
        return checkoutShippingAddress == null || checkoutShippingAddress == checkoutBillingAddress
    }
}
