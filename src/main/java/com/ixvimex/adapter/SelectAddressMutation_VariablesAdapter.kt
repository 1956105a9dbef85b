/*
 * Writes the addressId and type of SelectAddressMutation as variables; fromJson throws because the
 * adapter only serializes.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.SelectAddressMutation
import com.ixvimex.type.adapter.AddressEnum_ResponseAdapter

object SelectAddressMutation_VariablesAdapter : Adapter<SelectAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectAddressMutation) {
    writer.name("addressId")
    IntAdapter.toJson(writer, customScalarAdapters, value.addressId)
    writer.name("type")
    // The type is written through AddressEnum_ResponseAdapter rather than a scalar adapter, so its
    // JSON form is whatever that enum adapter produces.
    AddressEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
