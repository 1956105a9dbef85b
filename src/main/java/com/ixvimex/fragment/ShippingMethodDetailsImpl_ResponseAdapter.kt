/*
 * Converts the ShippingMethodDetails fragment between Apollo JSON streams and its Kotlin data
 * class. fromJson reads the fields of an object the caller has already opened, matching each name
 * through RESPONSE_NAMES to a branch, and then builds the record. toJson writes the same three
 * fields back in the same order, nulls included.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST")
object ShippingMethodDetailsImpl_ResponseAdapter {
  object ShippingMethodDetails : Adapter<com.ixvimex.fragment.ShippingMethodDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.ShippingMethodDetails {
      var id: Int? = null
      var name: String? = null
      var price: Double? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, so "price" at index 2 fills price; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException if the response held no id; name and price stay null when
      // absent.
      return com.ixvimex.fragment.ShippingMethodDetails(
        id = id!!,
        name = name,
        price = price
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixvimex.fragment.ShippingMethodDetails) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "price"
    )
  }
}
