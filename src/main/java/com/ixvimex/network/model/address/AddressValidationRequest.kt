/*
 * Address fields sent for validation; street2 may be null, and basket is "string" unless the
 * caller passes one.
 */
package com.ixvimex.network.model.address

data class AddressValidationRequest(
    val street1: String,
    val street2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val basket: String = "string"
)
