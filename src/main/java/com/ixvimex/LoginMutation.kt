/*
 * Describes a GraphQL login mutation that sends an email and password and reads back the user as
 * UserDetails fragment fields. As a data class, its two properties are the operation variables and
 * also decide equality. serializeVariables hands the whole instance to the variables adapter to
 * write them as JSON, and adapter() parses the reply into Data.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.LoginMutation_ResponseAdapter
import com.ixvimex.adapter.LoginMutation_VariablesAdapter
import com.ixvimex.fragment.UserDetails
import com.ixvimex.selections.LoginMutationSelections

data class LoginMutation(
  val email: String,
  val password: String
) : Mutation<LoginMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixvimex.type.Mutation.type).
      selections(LoginMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val login: Login?
  ) : Mutation.Data

  data class Login(
    val __typename: String,
    val userDetails: UserDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "fcefadc2a8219f8cdad1adb5aa5b6790569d1d36e7f6de81124c007c4ed0b802"

    const val OPERATION_NAME: String = "login"

    /**
     * The backslashes stop Kotlin string templating, so the text keeps the literal GraphQL
     * variables $email and $password; the UserDetails fragment definition is sent in the same
     * document as its spread.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation login(\$email: String!, \$password: String!) { login(email: \$email, password: \$password) { __typename ...UserDetails } }  fragment UserDetails on User { id name email }"
  }
}
