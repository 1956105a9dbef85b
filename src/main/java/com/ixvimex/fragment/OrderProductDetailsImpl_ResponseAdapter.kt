/*
 * Converts OrderProductDetails values to and from JSON for Apollo. fromJson reads names from a
 * reader that the caller has already placed inside an object. It matches each name against
 * RESPONSE_NAMES, sends the value to the matching scalar adapter by index, and builds the data
 * class once the loop ends. toJson writes the same eight names in the same order without opening
 * or closing the object itself.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderProductDetailsImpl_ResponseAdapter {
  // The nested adapter shadows the fragment class name, so the fragment type is fully qualified.
  object OrderProductDetails : Adapter<com.ixvimex.fragment.OrderProductDetails> {
    /**
     * Each name's position here is its case number in fromJson's when, so reordering this list
     * without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "sku",
      "description",
      "thumbnail",
      "price",
      "qty",
      "visibility"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixvimex.fragment.OrderProductDetails {
      // Every local starts as null, so any field missing from the JSON stays null; id also starts
      // as null even though the class requires it.
      var id: Int? = null
      var name: String? = null
      var sku: String? = null
      var description: String? = null
      var thumbnail: String? = null
      var price: Double? = null
      var qty: Double? = null
      var visibility: Int? = null
      while(true) {
        // Any result outside 0..7 ends the loop. For example, {"id":5,"price":null} gives 0 and
        // then 5, which sets id=5 and price=null before the break.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> qty = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> visibility = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id!! throws a NullPointerException when no id field was read; every other field may
      // stay null.
      return com.ixvimex.fragment.OrderProductDetails(
        id = id!!,
        name = name,
        sku = sku,
        description = description,
        thumbnail = thumbnail,
        price = price,
        qty = qty,
        visibility = visibility
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.OrderProductDetails,
    ) {
      // Nulls go through the Nullable adapters, so every name is written even when its value is
      // null.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("qty")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qty)
      writer.name("visibility")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
