/*
 * Holds one validation problem; Gson fills description from the JSON "message" key, and field and
 * suggestion may be null.
 */
package com.ixvimex.network.model.address

import com.google.gson.annotations.SerializedName

data class AddressValidationError(
    @SerializedName("message") val description: String,
    val field: String?,
    val suggestion: String?,
)
