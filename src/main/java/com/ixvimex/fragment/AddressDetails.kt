/*
 * Immutable data for one address fragment: a required id, nullable contact and street fields, and
 * optional country and state wrappers around nested fragments.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

data class AddressDetails(
  val id: Int,
  val email: String?,
  val name: String?,
  val phone: String?,
  val country: Country?,
  val state: State?,
  val city: String?,
  val zip: String?,
  val street: String?,
  val street2: String?
) : Fragment.Data {
  data class Country(
    val __typename: String,
    val countryDetails: CountryDetails
  )

  data class State(
    val __typename: String,
    val stateDetails: StateDetails
  )
}
