/*
 * Builds a GraphQL mutation, for the Apollo Kotlin client, that registers a user from an email,
 * name and password. serializeVariables writes the three constructor values as request variables.
 * The response adapter parses the reply into Data, and rootField supplies the selection tree for
 * that reply. Being a data class, two instances with equal arguments compare equal.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.RegisterMutation_ResponseAdapter
import com.ixvimex.adapter.RegisterMutation_VariablesAdapter
import com.ixvimex.fragment.UserDetails
import com.ixvimex.selections.RegisterMutationSelections

data class RegisterMutation(
  val email: String,
  val name: String,
  val password: String,
) : Mutation<RegisterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RegisterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a whole JSON object, the response's data field.
   */
  override fun adapter(): Adapter<Data> = RegisterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixvimex.type.Mutation.type)
      .selections(RegisterMutationSelections.__root).build()

  /**
   * register is null whenever the server sends null for that field.
   */
  data class Data(
    val register: Register?,
  ) : Mutation.Data

  /**
   * The typename comes back with the reply, and the UserDetails fragment fields id, name and email
   * are parsed into userDetails.
   */
  data class Register(
    val __typename: String,
    val userDetails: UserDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "9fc78b33251ab287245f602489711a8a94b2771b58566e79084736399b977419"

    const val OPERATION_NAME: String = "register"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation $OPERATION_NAME(\$email: String!, \$name: String!, \$password: String!) { register(email: \$email, name: \$name, password: \$password) { __typename ...UserDetails } }  fragment UserDetails on User { id name email }"
  }
}
