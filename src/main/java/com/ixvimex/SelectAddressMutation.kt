/*
 * Builds a GraphQL mutation, for the Apollo Kotlin client, that selects a stored address by id for
 * a given AddressEnum type. serializeVariables writes addressId and type as variables. The reply
 * is parsed into Data through the response adapter, and rootField describes its nested selections.
 * Those selections reach Partner, Country and State objects through three fragments.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.SelectAddressMutation_ResponseAdapter
import com.ixvimex.adapter.SelectAddressMutation_VariablesAdapter
import com.ixvimex.fragment.AddressDetails
import com.ixvimex.selections.SelectAddressMutationSelections
import com.ixvimex.type.AddressEnum

/**
 * Both values are required, matching Int! and AddressEnum! in the document.
 */
data class SelectAddressMutation(
  val addressId: Int,
  val type: AddressEnum,
) : Mutation<SelectAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SelectAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SelectAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixvimex.type.Mutation.type)
      .selections(SelectAddressMutationSelections.__root).build()

  /**
   * selectAddress is null whenever the server sends null for that field.
   */
  data class Data(
    val selectAddress: SelectAddress?,
  ) : Mutation.Data

  /**
   * addressDetails holds the Partner fields: contact data, street lines, city, zip, and nested
   * country and state objects.
   */
  data class SelectAddress(
    val __typename: String,
    val addressDetails: AddressDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "845bb6d75a4f23ce811aadbe8d2f27770cc1c925ca0e0e9f718faa975ed10fe7"

    const val OPERATION_NAME: String = "selectAddress"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation $OPERATION_NAME(\$addressId: Int!, \$type: AddressEnum!) { selectAddress(address: { id: \$addressId } , type: \$type) { __typename ...AddressDetails } }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }"
  }
}
