/*
 * Holds the user account fields from a checkout response; the optional token may be absent, while
 * the other fields map renamed JSON keys.
 */
package com.ixvimex.network.model.checkout

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("user_Id")
    val id: Int,
    @SerializedName("customer_Id")
    val customerId: Int,
    val email: String,
    @SerializedName("userName")
    val username: String,
    val role: String,
    @SerializedName("shipTo")
    val shipToId: Int,
    @SerializedName("JWTTOKEN")
    val customerToken: String?
)
