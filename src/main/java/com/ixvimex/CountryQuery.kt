/*
 * Describes a GraphQL query that fetches one country, with its states, by numeric id. Apollo sends
 * the document under the companion constants, writes id as the $id variable, and parses the
 * response into Data, whose Country carries the CountryDetails fragment.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.CountryQuery_ResponseAdapter
import com.ixvimex.adapter.CountryQuery_VariablesAdapter
import com.ixvimex.selections.CountryQuerySelections

/**
 * Instances with equal id are equal, so two requests for the same country compare the same.
 */
data class CountryQuery(
  val id: Int
) : Query<CountryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CountryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CountryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.ixvimex.type.Query.type)
          .selections(CountryQuerySelections.__root).build()

  /**
   * country is non-nullable here, so a parsed Data always holds a Country.
   */
  data class Data(
    val country: Country
  ) : Query.Data

  data class Country(
    val __typename: String,
    val countryDetails: com.ixvimex.fragment.CountryDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "0e390ee54ec635721f883d70a7ef5d850bd9599401c35a9dfda4edb2d67b98df"

    const val OPERATION_NAME: String = "country"

    /**
     * The document repeats the StateDetails and CountryDetails fragments because each operation
     * string must carry every fragment it spreads.
     */
    val OPERATION_DOCUMENT: String =
        "query country(\$id: Int!) { country(id: \$id) { __typename ...CountryDetails } }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }"
  }
}
