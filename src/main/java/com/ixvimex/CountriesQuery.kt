/*
 * Describes a GraphQL query without variables that fetches the list of countries with their
 * states. The identity methods return the companion constants, serializeVariables writes nothing,
 * and adapter() parses the response into Data. Data wraps a countries object whose own list holds
 * Country entries, each carrying the CountryDetails fragment.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.CountriesQuery_ResponseAdapter
import com.ixvimex.selections.CountriesQuerySelections

class CountriesQuery : Query<CountriesQuery.Data> {
  /**
   * With no properties, every instance is interchangeable, so equality and hashing depend on the
   * class alone, which lets the query serve as a map or cache key.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body stays empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = CountriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.ixvimex.type.Query.type)
          .selections(CountriesQuerySelections.__root).build()

  data class Data(
    val countries: Countries?
  ) : Query.Data

  /**
   * The outer countries field is a wrapper object, and both it and its inner list are nullable, so
   * an empty result may show up at either level.
   */
  data class Countries(
    val countries: List<Country?>?
  )

  data class Country(
    val __typename: String,
    val countryDetails: com.ixvimex.fragment.CountryDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "10db51a54e5ca2e891bfbc32ea4195fe0f5d815719bc6b0156fd73b098d9703c"

    const val OPERATION_NAME: String = "countries"

    /**
     * The page size of 1000 is fixed in the document; no variable exists to change it per request.
     */
    val OPERATION_DOCUMENT: String =
        "query countries { countries(pageSize: 1000) { countries { __typename ...CountryDetails } } }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }"
  }
}
