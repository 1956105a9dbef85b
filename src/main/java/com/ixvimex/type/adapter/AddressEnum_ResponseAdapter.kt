/*
 * Converts AddressEnum to and from its GraphQL JSON string. Reading takes the next string and
 * passes it to safeValueOf; writing emits the value's rawValue, so the two directions are
 * symmetric.
 */
package com.ixvimex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.type.AddressEnum

object AddressEnum_ResponseAdapter : Adapter<AddressEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressEnum {
    // The !! makes a JSON null fail here with a NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return AddressEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressEnum) {
    writer.value(value.rawValue)
  }
}
