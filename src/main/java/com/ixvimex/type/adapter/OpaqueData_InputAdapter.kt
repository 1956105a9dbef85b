/*
 * Writes an OpaqueData input object as GraphQL JSON fields, and fromJson always throws, so this
 * adapter only serves for sending. toJson emits name and value pairs without beginObject or
 * endObject, so the caller must already have opened the enclosing JSON object.
 */
package com.ixvimex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixvimex.type.OpaqueData

object OpaqueData_InputAdapter : Adapter<OpaqueData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpaqueData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpaqueData) {
    // An Absent field is left out entirely rather than written as null.
    if (value.dataDescriptor is Optional.Present) {
      writer.name("dataDescriptor")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.dataDescriptor)
    }
    if (value.dataValue is Optional.Present) {
      writer.name("dataValue")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.dataValue)
    }
  }
}
