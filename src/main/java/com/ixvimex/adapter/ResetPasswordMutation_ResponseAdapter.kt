/*
 * Converts the reset password mutation response into ResetPasswordMutation objects and back. Data
 * reads the optional "resetPassword" object and hands it to ResetPassword, which scans only for
 * "__typename" and then rewinds so the UserDetails fragment adapter can parse the full object. The
 * rewind works only because Data wraps ResetPassword with obj(true), which buffers that object
 * first. Writing mirrors this: __typename is emitted first, then the fragment writes its own
 * fields into the same object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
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
          // Buffering through obj(true) is required for the rewind in ResetPassword.fromJson; a
          // JSON null gives a null resetPassword.
          0 -> _resetPassword = ResetPassword.obj(true).nullable().fromJson(reader,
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
      // Uses the same obj(true) wrapper as fromJson, so both directions agree on the object's
      // shape.
      ResetPassword.obj(true).nullable().toJson(writer, customScalarAdapters,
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
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass consumed fields while searching for __typename, so the reader must return
      // to the object's start before the fragment reads it.
      reader.rewind()
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader,
          customScalarAdapters)
      // The !! means a resetPassword object lacking __typename throws NullPointerException instead
      // of producing a partial result.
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adds its fields directly after __typename in the same object, matching the
      // flat layout that fromJson reads.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters,
          value.userDetails)
    }
  }
}
