/*
 * Maps a UserDetails fragment between JSON and Kotlin: fromJson collects id, name and email by
 * their position in RESPONSE_NAMES, and toJson writes them back in that same order.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDetailsImpl_ResponseAdapter {
  object UserDetails : Adapter<com.ixvimex.fragment.UserDetails> {
    /**
     * fromJson's branches 0, 1 and 2 follow this order, so the list and the branches must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.UserDetails {
      var id: Int? = null
      var name: String? = null
      var email: String? = null
      while (true) {
        // Loops until selectName gives an index outside 0 to 2; a key repeated in the input
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field must have appeared in the input; an absent one leaves null behind and its !!
      // throws.
      return com.ixvimex.fragment.UserDetails(
          id = id!!,
          name = name!!,
          email = email!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.UserDetails
    ) {
      // Emits bare name/value pairs and leaves opening and closing the surrounding object to the
      // caller.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
