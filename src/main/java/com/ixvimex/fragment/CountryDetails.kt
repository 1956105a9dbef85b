/*
 * Country fragment data: required id, name and code, plus optional image URL and state wrappers.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

data class CountryDetails(
  val id: Int,
  val name: String,
  val code: String,
  val imageUrl: String?,
  val states: List<State>?
) : Fragment.Data {
  data class State(
    val __typename: String,
    val stateDetails: StateDetails
  )
}
