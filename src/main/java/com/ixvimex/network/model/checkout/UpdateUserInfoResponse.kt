/*
 * Gson maps the VRESULT validation outcome and the USER user info into one response.
 */
package com.ixvimex.network.model.checkout

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoResponse(
    @SerializedName("VRESULT") val validationResult: UpdateUserInfoResult,
    @SerializedName("USER") val userResult: UserInfo
)
