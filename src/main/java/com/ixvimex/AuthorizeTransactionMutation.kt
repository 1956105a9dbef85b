/*
 * Builds the GraphQL mutation that asks the server to authorize a transaction for a provider, with
 * or without tokenization, and reads back that transaction's provider id, access token and
 * reference. The Apollo runtime gets the operation text, name and id from document(), name() and
 * id(). It writes the two constructor values as variables through serializeVariables(), and
 * adapter() with rootField() turn the JSON reply into the nested Data, AuthorizeTransaction and
 * Transaction classes.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.AuthorizeTransactionMutation_ResponseAdapter
import com.ixvimex.adapter.AuthorizeTransactionMutation_VariablesAdapter
import com.ixvimex.selections.AuthorizeTransactionMutationSelections

data class AuthorizeTransactionMutation(
  public val providerId: Int,
  public val tokenizationRequested: Boolean
) : Mutation<AuthorizeTransactionMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    // Writes providerId and tokenizationRequested as the variables object, so the keys must match
    // $providerId and $tokenizationRequested in OPERATION_DOCUMENT.
    AuthorizeTransactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AuthorizeTransactionMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixvimex.type.Mutation.type)
      .selections(AuthorizeTransactionMutationSelections.__root)
      .build()

  public companion object {
    public const val OPERATION_ID: String =
        "39598bf2ba390a15330af7ab84c507f45839ee0bf871b216405c6403b936fee2"

    public const val OPERATION_NAME: String = "authorizeTransaction"

    public val OPERATION_DOCUMENT: String =
        "mutation authorizeTransaction(\$providerId: Int!, \$tokenizationRequested: Boolean!) { authorizeTransaction(providerId: \$providerId, tokenizationRequested: \$tokenizationRequested) { transaction { providerId accessToken reference } } }"
  }

  /**
   * Both wrapper levels are nullable, so a reply without authorizeTransaction or transaction
   * parses to null, while the three Transaction fields must be present.
   */
  public data class Data(
    public val authorizeTransaction: AuthorizeTransaction?
  ) : Mutation.Data

  public data class Transaction(
    public val providerId: Int,
    public val accessToken: String,
    public val reference: String
  )

  public data class AuthorizeTransaction(
    public val transaction: Transaction?
  )
}
