/*
 * Converts country fragment data between JSON and CountryDetails objects using Apollo adapters.
 * The CountryDetails adapter reads and writes the scalar fields plus a nullable list of states,
 * and hands each state to the State adapter. State reads __typename, rewinds the buffered object
 * and passes it to StateDetailsImpl_ResponseAdapter, so both values are parsed from one JSON
 * object.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CountryDetailsImpl_ResponseAdapter {
  object CountryDetails : Adapter<com.ixvimex.fragment.CountryDetails> {
    /**
     * Positions must match the when branches in fromJson, because selectName returns an index into
     * this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "code", "imageUrl", "states")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.CountryDetails {
      var id: Int? = null
      var name: String? = null
      var code: String? = null
      var imageUrl: String? = null
      var states: List<com.ixvimex.fragment.CountryDetails.State>? = null
      // Loops until selectName returns an index outside the list, which happens once the object
      // has no fields left; fields may come in any order, and a repeated field keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument makes obj buffer each state object, which the rewind in
          // State.fromJson depends on; nullable allows states to be JSON null, but each list
          // element must be a non-null object.
          4 -> states =
              State.obj(true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and code are required, so if any is absent, !! throws NullPointerException;
      // imageUrl and states stay null when missing.
      return com.ixvimex.fragment.CountryDetails(
        id = id!!,
        name = name!!,
        code = code!!,
        imageUrl = imageUrl,
        states = states,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.CountryDetails,
    ) {
      // Writes names and values into an object the caller has already opened; a null imageUrl or
      // states is written as JSON null.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("states")
      State.obj(true)
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.states)
    }
  }

  object State : Adapter<com.ixvimex.fragment.CountryDetails.State> {
    /**
     * Only __typename is picked out here; the other fields are left for StateDetails to read after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.CountryDetails.State {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val stateDetails = StateDetailsImpl_ResponseAdapter.StateDetails.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw even when StateDetails parsed successfully.
      return com.ixvimex.fragment.CountryDetails.State(
        __typename = __typename!!,
        stateDetails = stateDetails,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixvimex.fragment.CountryDetails.State,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // StateDetails gets the same writer with no new object opened, so its fields follow
      // __typename in one flat object rather than a nested one.
      StateDetailsImpl_ResponseAdapter.StateDetails.toJson(writer, customScalarAdapters, value.stateDetails)
    }
  }
}
