/*
 * Reads and writes OrderStage as a bare JSON string: fromJson passes the next string to
 * OrderStage.safeValueOf, and toJson writes back the value's rawValue.
 */
package com.ixvimex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.type.OrderStage

object OrderStage_ResponseAdapter : Adapter<OrderStage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStage {
    // The !! throws if nextString returns null.
    val rawValue = reader.nextString()!!
    return OrderStage.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderStage) {
    writer.value(value.rawValue)
  }
}
