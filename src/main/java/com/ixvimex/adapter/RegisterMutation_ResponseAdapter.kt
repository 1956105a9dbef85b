/*
 * Converts the register mutation response into RegisterMutation objects and back. Data reads the
 * optional "register" object and passes it to Register, which picks out "__typename", rewinds, and
 * lets the UserDetails fragment adapter parse the whole object again. This two-pass read depends
 * on Data wrapping Register with obj(true), which buffers the object; serialising writes
 * __typename and then the fragment fields into that single object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.RegisterMutation
import com.ixvimex.fragment.UserDetailsImpl_ResponseAdapter

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "unused")
object RegisterMutation_ResponseAdapter {

  object Data : Adapter<RegisterMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("register")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterMutation.Data {
      var _register: RegisterMutation.Register? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the object so Register.fromJson can call rewind on it; a
          // JSON null yields a null register.
          0 -> _register = Register.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RegisterMutation.Data(
        register = _register
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterMutation.Data
    ) {
      writer.name("register")
      Register.obj(true).nullable().toJson(writer, customScalarAdapters, value.register)
    }
  }

  object Register : Adapter<RegisterMutation.Register> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterMutation.Register {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of the register object, whether it was skipped or read above, becomes readable
      // again for the fragment pass.
      reader.rewind()
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader,
          customScalarAdapters)
      // A response without __typename fails here with NullPointerException; userDetails comes
      // entirely from the fragment adapter.
      return RegisterMutation.Register(
        __typename = __typename!!,
        userDetails = userDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterMutation.Register
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same braces that obj(true) opened in
      // Data.toJson.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters,
          value.userDetails)
    }
  }
}
