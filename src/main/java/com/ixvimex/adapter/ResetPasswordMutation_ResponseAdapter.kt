package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.ResetPasswordMutation
import com.ixvimex.fragment.UserDetailsImpl_ResponseAdapter

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "unused")
object ResetPasswordMutation_ResponseAdapter {

  object Data : Adapter<ResetPasswordMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("resetPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.Data {
      var _resetPassword: ResetPasswordMutation.ResetPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resetPassword = Adapters.obj(ResetPassword, true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ResetPasswordMutation.Data(
        resetPassword = _resetPassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetPasswordMutation.Data
    ) {
      writer.name("resetPassword")
      Adapters.obj(ResetPassword, true).nullable().toJson(writer, customScalarAdapters,
          value.resetPassword)
    }
  }

  object ResetPassword : Adapter<ResetPasswordMutation.ResetPassword> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.ResetPassword {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader,
          customScalarAdapters)
      return ResetPasswordMutation.ResetPassword(
        __typename = __typename!!,
        userDetails = userDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetPasswordMutation.ResetPassword
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters,
          value.userDetails)
    }
  }
}
