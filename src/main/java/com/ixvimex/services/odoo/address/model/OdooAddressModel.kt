/*
 * Serializable snapshot of a partner address copied from GraphQL fragment data, with nested
 * country and state mapped to their own models only when present; isFilled checks required fields
 * and the formatting methods build display text.
 */
package com.ixvimex.services.odoo.address.model

import com.ixvimex.fragment.AddressDetails

import java.io.Serializable

class OdooAddressModel(addressDetails: AddressDetails) : Serializable {
    val id: Int = addressDetails.id
    val email: String? = addressDetails.email
    val phoneString: String? = addressDetails.phone
    val name: String? = addressDetails.name
    val country: OdooCountryModel? = addressDetails.country?.countryDetails?.let { OdooCountryModel(it) }
    val state: OdooStateModel? = addressDetails.state?.stateDetails?.let { OdooStateModel(it) }
    val city: String? = addressDetails.city
    val zipCode: String? = addressDetails.zip
    val street: String? = addressDetails.street
    val street2: String? = addressDetails.street2

    /**
     * State, city and street2 are optional; email, phone, name, zip and street must be non-empty,
     * country non-null.
     */
    fun isFilled(): Boolean = !email.isNullOrEmpty() && !phoneString.isNullOrEmpty() && !name.isNullOrEmpty() && country != null && !zipCode.isNullOrEmpty() && !street.isNullOrEmpty()

    fun getFormattedTitle(): String {
        return name ?: ""
    }

    fun getFormattedBody(): String {
        var addressText = street ?: ""
        if (!street2.isNullOrEmpty()) {
            addressText = "$addressText\n$street2"
        }
        if (city != null) {
            addressText = "$addressText\n$city"
            if (state != null) {
                // City, state and zip share one line, e.g. "Lyon, Rhone  69001" with two spaces;
                // zip appears only when both city and state exist.
                addressText = "${addressText}, ${state.name}  ${zipCode ?: ""}"
            }
        }
        if (country != null) {
            addressText = "$addressText\n${country.name}"
        }
        if (phoneString != null) {
            addressText = "$addressText\n$phoneString"
        }

        return addressText
    }
}
