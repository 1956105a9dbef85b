/*
 * Converts AddressDetails fragment data between JSON and Kotlin objects for the Apollo runtime.
 * The outer adapter matches field names against RESPONSE_NAMES, keeps each value in a local
 * variable and then builds the data class, while toJson writes the same fields back in a fixed
 * order. Country and State are read through buffered, nullable wrappers. Their adapters pick out
 * __typename, rewind to the start of the same object, and let the CountryDetails or StateDetails
 * adapter parse that object again.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AddressDetailsImpl_ResponseAdapter {
  public object AddressDetails : Adapter<com.ixvimex.fragment.AddressDetails> {
    /**
     * The when branches in fromJson are keyed by positions in this list, so reordering it without
     * the branches would put values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "email", "name", "phone", "country", "state", "city", "zip", "street", "street2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.AddressDetails {
      var id: Int? = null
      var email: String? = null
      var name: String? = null
      var phone: String? = null
      var country: com.ixvimex.fragment.AddressDetails.Country? = null
      var state: com.ixvimex.fragment.AddressDetails.State? = null
      var city: String? = null
      var zip: String? = null
      var street: String? = null
      var street2: String? = null
      // Fields may arrive in any order, and fields never seen stay null; for example
      // {"id":3,"city":"Oslo","country":null} gives id 3, city Oslo and every other field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Country can rewind over it, and nullable()
          // turns a JSON null into a null country without calling Country.
          4 -> country = Country.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> state = State.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is the one required field here: if the response lacked it, the !! throws
      // NullPointerException instead of building a partial object.
      return com.ixvimex.fragment.AddressDetails(
        id = id!!,
        email = email,
        name = name,
        phone = phone,
        country = country,
        state = state,
        city = city,
        zip = zip,
        street = street,
        street2 = street2
      )
    }

    /**
     * Writes only names and values; the enclosing object's begin and end come from the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.AddressDetails
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("country")
      // Writing uses the same buffered nullable wrapper as reading, emitting null for a missing
      // country.
      Country.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      State.obj(true).nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
    }
  }

  public object Country : Adapter<com.ixvimex.fragment.AddressDetails.Country> {
    /**
     * Only __typename is matched here; the other fields of the country object are left for
     * CountryDetails to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.AddressDetails.Country {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object so CountryDetails sees all of its fields;
      // this relies on the buffering requested by obj(true).
      reader.rewind()
      val countryDetails =
          CountryDetailsImpl_ResponseAdapter.CountryDetails.fromJson(reader, customScalarAdapters)

      // A country object without __typename makes the !! throw.
      return com.ixvimex.fragment.AddressDetails.Country(
        __typename = __typename!!,
        countryDetails = countryDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.AddressDetails.Country
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // CountryDetails writes its fields into the same JSON object right after __typename.
      CountryDetailsImpl_ResponseAdapter.CountryDetails.toJson(writer, customScalarAdapters,
          value.countryDetails)
    }
  }

  /**
   * Works like Country, with StateDetails parsing the rewound object.
   */
  public object State : Adapter<com.ixvimex.fragment.AddressDetails.State> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.AddressDetails.State {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stateDetails =
          StateDetailsImpl_ResponseAdapter.StateDetails.fromJson(reader, customScalarAdapters)

      return com.ixvimex.fragment.AddressDetails.State(
        __typename = __typename!!,
        stateDetails = stateDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.AddressDetails.State
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StateDetailsImpl_ResponseAdapter.StateDetails.toJson(writer, customScalarAdapters,
          value.stateDetails)
    }
  }
}
