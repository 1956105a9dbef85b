/*
 * Writes the optional address filter of an AddressesQuery as request variables; reading variables
 * back is not supported, so fromJson always throws.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixvimex.AddressesQuery
import com.ixvimex.type.adapter.AddressFilterInput_InputAdapter

object AddressesQuery_VariablesAdapter : Adapter<AddressesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressesQuery) {
    // An absent filter writes nothing, so the key is left out rather than sent as null; present()
    // unwraps the Optional and obj() writes the filter as a nested JSON object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      AddressFilterInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
