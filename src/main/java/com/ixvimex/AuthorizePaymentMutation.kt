/*
 * Defines a GraphQL mutation that sends an access token, opaque payment data, a provider id and a
 * transaction reference, and reads back a nested authorization result. The Apollo runtime calls
 * id, document and name to identify the operation. It calls serializeVariables to write the
 * constructor properties as variables, then adapter and rootField to parse the response into Data.
 * The result is nested twice: Data.authorizePayment holds a wrapper whose own authorizePayment
 * field carries the transaction fields, and either level may be null.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.AuthorizePaymentMutation_ResponseAdapter
import com.ixvimex.adapter.AuthorizePaymentMutation_VariablesAdapter
import com.ixvimex.selections.AuthorizePaymentMutationSelections
import com.ixvimex.type.OpaqueData

public data class AuthorizePaymentMutation(
  public val accessToken: String,
  public val opaqueData: OpaqueData,
  public val providerId: Int,
  public val transactionReference: String,
) : Mutation<AuthorizePaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter gets this whole instance, whose four properties line up with the four
    // non-null variables declared in OPERATION_DOCUMENT.
    AuthorizePaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AuthorizePaymentMutation_ResponseAdapter.Data.obj()

  /**
   * The root field "data" of the schema's Mutation type carries the generated selections, which
   * mirror the document's selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
        type = com.ixvimex.type.Mutation.type
  ).selections(AuthorizePaymentMutationSelections.__root).build()

  public data class Data(
    public val authorizePayment: AuthorizePayment?,
  ) : Mutation.Data

  public data class AuthorizePayment(
    public val authorizePayment: AuthorizePayment1?,
  )

  /**
   * xResponseCode is the only non-nullable field, so any parsed inner object carries a response
   * code while the others may be absent.
   */
  public data class AuthorizePayment1(
    public val xTransId: String?,
    public val xType: String?,
    public val xResponseCode: String,
    public val xResponseReasonText: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "87d2f372f4ee403f5ce11005974349878aa94391abcf455845bf015aa10e7077"
    public const val OPERATION_NAME: String = "authorizePayment"
    /**
     * As a getter, the text is built on each access rather than stored; ${'$'} yields the literal
     * dollar sign that GraphQL variable names need.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation authorizePayment(${'$'}accessToken: String!, ${'$'}opaqueData: OpaqueData!, ${'$'}providerId: Int!, ${'$'}transactionReference: String!) { authorizePayment(accessToken: ${'$'}accessToken, opaqueData: ${'$'}opaqueData, providerId: ${'$'}providerId, transactionReference: ${'$'}transactionReference) { authorizePayment { xTransId xType xResponseCode xResponseReasonText } } }"
  }
}
