/*
 * Serializes the lineId of CartRemoveItemMutation as its only variable; fromJson is unsupported
 * and throws IllegalStateException.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.CartRemoveItemMutation

object CartRemoveItemMutation_VariablesAdapter : Adapter<CartRemoveItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartRemoveItemMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only this name and value are written; the caller supplies the surrounding JSON object, and the
   * integer goes out unchanged.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartRemoveItemMutation) {
    writer.name("lineId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lineId)
  }
}
