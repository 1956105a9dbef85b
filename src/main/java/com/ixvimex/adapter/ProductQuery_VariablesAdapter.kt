/*
 * Writes the id of ProductQuery as its single integer variable, and throws from fromJson because
 * the adapter only serializes.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.ProductQuery

object ProductQuery_VariablesAdapter : Adapter<ProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes the id pair alone; opening and closing the object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductQuery) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
