/*
 * A Parcelable address read by Gson. Its computed properties shape it for display, and a check
 * confirms that the required fields are non-empty.
 */
package com.ixvimex.network.model.address

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val email: String,
    val phone: String,
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastName: String,
    val country: String,
    val state: String,
    val city: String,
    val zip: String,
    @SerializedName("address1") val address: String,
    val address2: String?,
    val company: String?,
) : Parcelable {
    val countryName : String
        get() {

            // Extract the country name
            val array = country.split("^")
            // A country like "US^United States" shows as "United States"; a value without ^ is
            // shown whole.
            return if (array.count() > 1) array[1] else country
        }

    val formattedTitle: String
        get() = "$firstName $lastName"

    val formattedBody: String
        get() {

            // Format address part
            val address = if (!address2.isNullOrEmpty()) {
                "$address\n$address2"
            } else {
                address
            }

            // Combine and return
            return "$address\n$city, $state  $zip\n$countryName\n$phone"
        }

    /**
     * address2 and company are optional and not checked.
     */
    fun isFilled(): Boolean =
        email.isNotEmpty() &&
                phone.isNotEmpty() &&
                firstName.isNotEmpty() &&
                lastName.isNotEmpty() &&
                country.isNotEmpty() &&
                state.isNotEmpty() &&
                city.isNotEmpty() &&
                zip.isNotEmpty() &&
                address.isNotEmpty()
}
