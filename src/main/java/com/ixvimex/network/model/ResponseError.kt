/*
 * Gson error body: the JSON statusCode key maps to code.
 */
package com.ixvimex.network.model

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("statusCode") val code: Int,
    @SerializedName("error") val error: String?,
    val message: String?
)
