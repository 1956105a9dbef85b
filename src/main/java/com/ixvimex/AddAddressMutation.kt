/*
 * Defines the GraphQL addAddress mutation as an Apollo operation. The constructor holds its
 * variables, serializeVariables hands them to the generated variables adapter, and adapter()
 * parses the response into Data. The operation text also carries the three fragments that
 * AddressDetails needs, so the server can resolve the selection from this one document.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.AddAddressMutation_ResponseAdapter
import com.ixvimex.adapter.AddAddressMutation_VariablesAdapter
import com.ixvimex.fragment.AddressDetails
import com.ixvimex.selections.AddAddressMutationSelections
import com.ixvimex.type.AddressEnum

/**
 * Required properties map to non-null GraphQL variables. The Optional ones default to
 * Optional.Absent, so a caller can leave them unset; the type keeps that case distinct from
 * Optional.Present(null).
 */
data class AddAddressMutation(
  val name: String,
  val phone: String,
  val email: Optional<String?> = Optional.Absent,
  val street: String,
  val street2: Optional<String?> = Optional.Absent,
  val zip: String,
  val city: Optional<String?> = Optional.Absent,
  val stateId: Optional<Int?> = Optional.Absent,
  val countryId: Int,
  val type: AddressEnum
) : Mutation<AddAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    AddAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named "data" and typed with the schema's Mutation type, so the field tree
    // matches the root of the JSON response.
    return CompiledField.Builder("data", com.ixvimex.type.Mutation.type)
        .selections(AddAddressMutationSelections.__root).build()
  }

  data class Data(
    val addAddress: AddAddress?
  ) : Mutation.Data

  /**
   * Holds only __typename and the AddressDetails fragment, mirroring the "__typename
   * ...AddressDetails" selection.
   */
  data class AddAddress(
    val __typename: String,
    val addressDetails: AddressDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "84deeaef66da6cd61296ff5a4f2eae39abd0fc5e3de62d9d5cbb6ac894ce74dc"

    /**
     * ${"$"} yields a literal dollar sign because a raw string cannot escape one. Nine variables,
     * from name through countryId, are nested into a single address argument, while type is passed
     * as its own argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """mutation addAddress(${"$"}name: String!, ${"$"}phone: String!, ${"$"}email: String, ${"$"}street: String!, ${"$"}street2: String, ${"$"}zip: String!, ${"$"}city: String, ${"$"}stateId: Int, ${"$"}countryId: Int!, ${"$"}type: AddressEnum!) { addAddress(address: { name: ${"$"}name phone: ${"$"}phone email: ${"$"}email street: ${"$"}street street2: ${"$"}street2 zip: ${"$"}zip city: ${"$"}city stateId: ${"$"}stateId countryId: ${"$"}countryId } , type: ${"$"}type) { __typename ...AddressDetails } }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }"""

    const val OPERATION_NAME: String = "addAddress"
  }
}
