/*
 * Writes the lineId and quantity of CartUpdateItemMutation as integer variables; like the other
 * variables adapters here, its fromJson always throws.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.CartUpdateItemMutation

object CartUpdateItemMutation_VariablesAdapter : Adapter<CartUpdateItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartUpdateItemMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both pairs, lineId then quantity, land inside the object the caller opened; no value is
   * checked or adjusted here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartUpdateItemMutation) {
    writer.name("lineId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lineId)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
