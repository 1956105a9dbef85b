/*
 * Converts the JSON reply of AddressesQuery into Data, which holds an optional list of addresses,
 * and writes it back out. Data reads the addresses array. It passes each element to the Address
 * adapter, which reads __typename, rewinds, and lets the AddressDetails fragment adapter read the
 * same element again in full. Writing mirrors this, with each element's fragment fields flattened
 * next to its __typename.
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
import com.ixvimex.AddressesQuery
import com.ixvimex.fragment.AddressDetailsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
object AddressesQuery_ResponseAdapter {
  /**
   * @return
   * [com.ixvimex.AddressesQuery.Data]
   */
  object Data : Adapter<AddressesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "addresses"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressesQuery.Data {
      var addresses: List<AddressesQuery.Address>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() applies to the whole list, and the elements themselves are not nullable. A
          // JSON null gives addresses = null, and [{…},{…}] gives two Address objects. Each
          // element is buffered so it can be rewound.
          0 -> addresses = Address.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the addresses key is missing, Data is built with null.
      return AddressesQuery.Data(
        addresses = addresses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddressesQuery.Data
    ) {
      writer.name("addresses")
      // A null list is written as a JSON null; otherwise each element goes through the Address
      // adapter.
      Address.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.addresses)
    }
  }

  /**
   * @return
   * [com.ixvimex.AddressesQuery.Address]
   */
  object Address : Adapter<AddressesQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressesQuery.Address {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other keys in the element are skipped here and are read by the fragment after the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind returns to the start of this element, so the fragment sees every field,
      // including those the loop passed over.
      reader.rewind()
      val addressDetails = AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)
      // An element without __typename makes !! throw a NullPointerException.
      return AddressesQuery.Address(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddressesQuery.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same element object right after __typename.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)
    }
  }
}
