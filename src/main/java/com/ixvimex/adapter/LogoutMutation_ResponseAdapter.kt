/*
 * Converts the logout mutation's JSON response into LogoutMutation.Data and back. The response has
 * one key, "logout", and its boolean value may be null.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.LogoutMutation

object LogoutMutation_ResponseAdapter {

  object Data : Adapter<LogoutMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "logout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
      var logout: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and a missing "logout" key leave logout null.
          0 -> logout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      return LogoutMutation.Data(
        logout = logout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
      writer.name("logout")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
    }
  }
}
