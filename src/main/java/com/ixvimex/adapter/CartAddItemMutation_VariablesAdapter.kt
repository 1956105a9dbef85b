/*
 * Writes the product id and quantity of CartAddItemMutation as two integer variables, and throws
 * from fromJson because these variables are never parsed back.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.CartAddItemMutation

object CartAddItemMutation_VariablesAdapter : Adapter<CartAddItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartAddItemMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Values go out as given, with no range check here, into the object the caller has opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartAddItemMutation) {
    writer.name("productId")
    IntAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
