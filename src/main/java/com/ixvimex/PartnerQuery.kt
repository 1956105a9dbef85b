/*
 * Describes the GraphQL query that fetches one partner's address details and takes no arguments.
 * The runtime parses the response through adapter() into Data, whose non-null partner carries its
 * fields as the AddressDetails fragment. rootField() gives the same selection tree as a
 * CompiledField.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.PartnerQuery_ResponseAdapter
import com.ixvimex.fragment.AddressDetails
import com.ixvimex.selections.PartnerQuerySelections

class PartnerQuery : Query<PartnerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Since the query holds no values, any two instances are equal and share the class hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Left empty because the document takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = PartnerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixvimex.type.Query.type).selections(PartnerQuerySelections.__root).build()

  data class Data(
    val partner: Partner
  ) : Query.Data

  data class Partner(
    val __typename: String,
    val addressDetails: AddressDetails
  )

  public companion object {
    public const val OPERATION_ID: String =
        "448bea04cb226c11c5c727f6dff06f679cb993b774916cff429cbbb3ff39bb23"

    public const val OPERATION_NAME: String = "partner"

    /**
     * Only the fragments AddressDetails reaches, StateDetails and CountryDetails, are appended, as
     * GraphQL requires each used fragment to be defined in the document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query partner { partner { __typename ...AddressDetails } }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }"
  }
}
