/*
 * Serializable country copied from GraphQL fragment data, with its nested states converted to
 * state models; a missing state list becomes empty rather than null.
 */
package com.ixvimex.services.odoo.address.model

import com.ixvimex.fragment.CountryDetails
import java.io.Serializable

class OdooCountryModel(countryDetails: CountryDetails) : Serializable {
    val id: Int = countryDetails.id
    val name: String? = countryDetails.name
    val code: String? = countryDetails.code
    val imageURL: String? = countryDetails.imageUrl

    val states: List<OdooStateModel> = countryDetails.states?.map { OdooStateModel(it.stateDetails) } ?: listOf()
}
