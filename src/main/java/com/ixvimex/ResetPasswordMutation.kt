/*
 * Builds a GraphQL mutation, for the Apollo Kotlin client, that asks the server to reset the
 * password for one email address. Only that email is written by serializeVariables as a variable.
 * The reply is parsed into Data through the response adapter, and rootField gives the selection
 * tree used to read it. The operation's id, name and document are fixed per class and never depend
 * on the instance.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.ResetPasswordMutation_ResponseAdapter
import com.ixvimex.adapter.ResetPasswordMutation_VariablesAdapter
import com.ixvimex.fragment.UserDetails
import com.ixvimex.selections.ResetPasswordMutationSelections

data class ResetPasswordMutation(
  val email: String,
) : Mutation<ResetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The email is the only variable; it matches the non-null String! declared in the document.
    ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixvimex.type.Mutation.type)
      .selections(ResetPasswordMutationSelections.__root).build()

  /**
   * resetPassword is null whenever the server sends null for that field.
   */
  data class Data(
    val resetPassword: ResetPassword?,
  ) : Mutation.Data

  /**
   * The reply reuses the UserDetails fragment, so it holds the same id, name and email fields as
   * registration returns.
   */
  data class ResetPassword(
    val __typename: String,
    val userDetails: UserDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "ef7faa5759a0e263852ffb81c77c170c93c22f01cfe382b120978df7c5b0afe4"

    const val OPERATION_NAME: String = "resetPassword"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation $OPERATION_NAME(\$email: String!) { resetPassword(email: \$email) { __typename ...UserDetails } }  fragment UserDetails on User { id name email }"
  }
}
