/*
 * Reads and writes a StateDetails fragment as JSON, matching field names against a fixed list and
 * handing each value to the Int or String adapter.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StateDetailsImpl_ResponseAdapter {
  object StateDetails : Adapter<com.ixvimex.fragment.StateDetails> {
    /**
     * selectName returns a position in this list, so fromJson's branches 0, 1 and 2 rely on this
     * id, name, code order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.StateDetails {
      var id: Int? = null
      var name: String? = null
      var code: String? = null
      while (true) {
        // Any result other than 0 to 2 ends the loop, and a key repeated in the input keeps its
        // last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON is still null at this point, so its !! throws.
      return com.ixvimex.fragment.StateDetails(
          id = id!!,
          name = name!!,
          code = code!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.StateDetails
    ) {
      // Nothing here calls beginObject or endObject, so the caller must open and close the
      // enclosing object around these pairs.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
