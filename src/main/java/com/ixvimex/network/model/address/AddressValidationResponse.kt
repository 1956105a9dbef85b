/*
 * Validation result: Gson reads the JSON "success" key into isSuccess, alongside a list of
 * AddressValidationError entries.
 */
package com.ixvimex.network.model.address

import com.google.gson.annotations.SerializedName

data class AddressValidationResponse(
    @SerializedName("success") val isSuccess: Boolean,
    val errors: List<AddressValidationError>,
)
