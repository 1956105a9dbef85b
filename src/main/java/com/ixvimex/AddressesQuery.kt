/*
 * Defines the GraphQL addresses query as an Apollo operation with one optional filter variable.
 * serializeVariables writes that variable through the generated variables adapter, and adapter()
 * parses the reply into Data: a nullable list of addresses, each carrying the AddressDetails
 * fragment. The document repeats the same three fragment definitions as the addAddress mutation.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.AddressesQuery_ResponseAdapter
import com.ixvimex.adapter.AddressesQuery_VariablesAdapter
import com.ixvimex.fragment.AddressDetails
import com.ixvimex.selections.AddressesQuerySelections
import com.ixvimex.type.AddressFilterInput

data class AddressesQuery(
  val filter: Optional<AddressFilterInput> = Optional.Absent
) : Query<AddressesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    AddressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddressesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.ixvimex.type.Query.type)
        .selections(AddressesQuerySelections.__root).build()
  }

  data class Data(
    val addresses: List<Address>?
  ) : Query.Data

  data class Address(
    val __typename: String,
    val addressDetails: AddressDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "43485bf1efeb55ed3091670e1ed0c5e866ae0a04885e86b4496141eee840978b"

    val OPERATION_DOCUMENT: String
      get() =
        """query addresses(${"$"}filter: AddressFilterInput) { addresses(filter: ${"$"}filter) { __typename ...AddressDetails } }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }"""

    const val OPERATION_NAME: String = "addresses"
  }
}
