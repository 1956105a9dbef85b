/*
 * Reads and writes GiftCardDetails as JSON through an Apollo adapter. fromJson collects id and
 * code from the object's fields in any order and builds the data class. toJson writes them back in
 * a fixed order into an object the caller opens.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardDetailsImpl_ResponseAdapter {
  object GiftCardDetails : Adapter<com.ixvimex.fragment.GiftCardDetails> {
    val RESPONSE_NAMES: List<String> = listOf("id", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.GiftCardDetails {
      var id: Int? = null
      var code: String? = null
      // Stops when selectName returns an index outside RESPONSE_NAMES, meaning no fields remain.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id makes !! throw NullPointerException, while a missing or null code stays null.
      return com.ixvimex.fragment.GiftCardDetails(
        id = id!!,
        code = code,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.GiftCardDetails,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
