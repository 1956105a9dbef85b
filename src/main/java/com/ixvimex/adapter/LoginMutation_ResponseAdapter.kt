/*
 * Converts the login mutation's JSON response into LoginMutation.Data and back. Data reads the
 * "login" key, which may be null. Login reads __typename, then rewinds the buffered object so the
 * user details fragment adapter can read the same fields a second time. On output, __typename
 * comes first and the fragment's fields follow in the same object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.LoginMutation
import com.ixvimex.fragment.UserDetailsImpl_ResponseAdapter

object LoginMutation_ResponseAdapter {

  object Data : Adapter<LoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "login"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var login: LoginMutation.Login? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the login object, which Login.fromJson needs before it can call
          // rewind. With nullable(), a JSON null gives a null login.
          0 -> login = Login.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      return LoginMutation.Data(
        login = login
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
      writer.name("login")
      Login.obj(true).nullable().toJson(writer, customScalarAdapters, value.login)
    }
  }

  object Login : Adapter<LoginMutation.Login> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      // This rewind relies on the buffering from obj(true) in Data. UserDetails.fromJson starts
      // again at the first field of the login object.
      reader.rewind()
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      return LoginMutation.Login(
        __typename = __typename!!,
        userDetails = userDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Login) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the object that already holds __typename.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }
  }
}
