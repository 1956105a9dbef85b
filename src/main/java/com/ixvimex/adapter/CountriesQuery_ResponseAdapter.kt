/*
 * Maps the JSON response of the countries query to CountriesQuery data objects and back. Data
 * reads an optional countries wrapper through Countries. That wrapper's own countries field is an
 * optional list of optional Country entries. Each entry is buffered by obj(true) so
 * Country.fromJson can read __typename, rewind, and pass the same object to the shared
 * CountryDetails fragment adapter. Writing follows the same chain in the same field order.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.CountriesQuery
import com.ixvimex.fragment.CountryDetailsImpl_ResponseAdapter

public object CountriesQuery_ResponseAdapter {
  /**
   *  For `Data` adapter corresponds to:
   *    ```
   *  {
   *    "countries": "Countries"    # Nullable
   *  }
   *    ```
   */
  public object Data : Adapter<CountriesQuery.Data> {
    /**
     * Index 0 from selectName stands for countries; any other result ends the loop and leaves the
     * value null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("countries")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountriesQuery.Data {
      var countries: CountriesQuery.Countries? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countries = Countries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CountriesQuery.Data(
        countries = countries
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CountriesQuery.Data,
    ) {
      writer.name("countries")
      Countries.obj().nullable().toJson(writer, customScalarAdapters,
          value.countries)
    }
  }

  /**
   *  For `Countries` adapter corresponds to:
   *    ```
   *  {
   *    "countries": [Country]    # Nullable
   *  }
   *    ```
   */
  public object Countries : Adapter<CountriesQuery.Countries> {
    public val RESPONSE_NAMES: List<String> = listOf("countries")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountriesQuery.Countries {
      var countries: List<CountriesQuery.Country?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters apply from the inside out: each element may be null, and the list itself
          // may be null. For example, [{...}, null] gives a two-element list whose second entry is
          // null, while a JSON null gives a null list.
          0 -> countries = Country.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CountriesQuery.Countries(
        countries = countries
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CountriesQuery.Countries,
    ) {
      writer.name("countries")
      // Elements are written in list order, and null elements are written as JSON null.
      Country.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.countries)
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
  public object Country : Adapter<CountriesQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountriesQuery.Country {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the buffered country object lets CountryDetails read every
      // field, since the loop above has already moved past them.
      reader.rewind()
      val countryDetails =
          CountryDetailsImpl_ResponseAdapter.CountryDetails.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the country entry had no __typename.
      return CountriesQuery.Country(
        __typename = __typename!!,
        countryDetails = countryDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CountriesQuery.Country,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // CountryDetails fields follow __typename inside the same JSON object.
      CountryDetailsImpl_ResponseAdapter.CountryDetails.toJson(writer, customScalarAdapters,
          value.countryDetails)
    }
  }
}
