/*
 * Maps the JSON response of the single-country query to CountryQuery data objects and back. Unlike
 * the other wrappers, country is required here: Data reads it through a buffered Country adapter
 * without nullable(). Country reads __typename, rewinds, and lets the shared CountryDetails
 * fragment adapter read the same object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.CountryQuery
import com.ixvimex.fragment.CountryDetailsImpl_ResponseAdapter

public object CountryQuery_ResponseAdapter {
  /**
   *  For `Data` adapter corresponds to:
   *    ```
   *  {
   *    "country": Country!
   *  }
   *    ```
   */
  public object Data : Adapter<CountryQuery.Data> {
    /**
     * Index 0 is country; any other selectName result stops reading.
     */
    public val RESPONSE_NAMES: List<String> = listOf("country")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountryQuery.Data {
      var country: CountryQuery.Country? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper, so a JSON null for country is not mapped to a null
          // value.
          0 -> country = Country.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // country!! throws NullPointerException when the field never appeared in the response.
      return CountryQuery.Data(
        country = country!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CountryQuery.Data,
    ) {
      writer.name("country")
      Country.obj(true).toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   *  For `Country` adapter corresponds to:
   *    ```
   *  {
   *    "__typename": String,
   *    | ...CountryDetails
   *  }
   *    ```
   *
   *  @see [com.ixvimex.fragment.CountryDetails]
   */
  public object Country : Adapter<CountryQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountryQuery.Country {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This step is needed because the name loop has already consumed fields that CountryDetails
      // must also read; obj(true) buffered the object, which makes the rewind possible.
      reader.rewind()
      val countryDetails =
          CountryDetailsImpl_ResponseAdapter.CountryDetails.fromJson(reader, customScalarAdapters)

      return CountryQuery.Country(
        __typename = __typename!!,
        countryDetails = countryDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CountryQuery.Country,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object right after __typename.
      CountryDetailsImpl_ResponseAdapter.CountryDetails.toJson(writer, customScalarAdapters,
          value.countryDetails)
    }
  }
}
