/*
 * Gson maps one shipping choice, with its cost and service level.
 */
package com.ixvimex.network.model.checkout

import com.google.gson.annotations.SerializedName

data class ShippingOption(
    @SerializedName(value = "group_name") val name: String,
    @SerializedName(value = "service_name") val serviceName: String,
    @SerializedName(value = "shipping_cost") val cost: Double,
    @SerializedName(value = "servicelevel") val level: String
) {
    /**
     * A cost of 4.5 gives "$4.50", and separators follow the default locale.
     */
    val costFormatted get() = String.format("$%.2f", cost)
}
