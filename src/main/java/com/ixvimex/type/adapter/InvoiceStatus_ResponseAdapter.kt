/*
 * Reads and writes InvoiceStatus as a bare JSON string: fromJson maps the next string through
 * InvoiceStatus.safeValueOf, and toJson writes back the value's rawValue.
 */
package com.ixvimex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.type.InvoiceStatus

object InvoiceStatus_ResponseAdapter : Adapter<InvoiceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceStatus {
    // The !! turns a null result from nextString into an exception.
    val rawValue = reader.nextString()!!
    return InvoiceStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoiceStatus) {
    writer.value(value.rawValue)
  }
}
