/*
 * Defines a GraphQL mutation that takes a single provider id and returns that provider's login id,
 * client key, payment method type and state. The Apollo runtime uses id, document and name to
 * identify the operation, and serializeVariables to write providerId. It then uses adapter and
 * rootField to parse the reply into Data. The result is nested twice, with an outer and an inner
 * authorizeProviderInfo, and every level and field may be null.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.AuthorizeProviderInfoMutation_ResponseAdapter
import com.ixvimex.adapter.AuthorizeProviderInfoMutation_VariablesAdapter
import com.ixvimex.selections.AuthorizeProviderInfoMutationSelections

public data class AuthorizeProviderInfoMutation(
  public val providerId: Int,
) : Mutation<AuthorizeProviderInfoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter reads providerId from this instance to fill the one Int! variable.
    AuthorizeProviderInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lets the Data adapter read the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      AuthorizeProviderInfoMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", with the schema's Mutation type and this operation's generated
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
        type = com.ixvimex.type.Mutation.type
  ).selections(AuthorizeProviderInfoMutationSelections.__root).build()

  public data class Data(
    public val authorizeProviderInfo: AuthorizeProviderInfo?,
  ) : Mutation.Data

  public data class AuthorizeProviderInfo(
    public val authorizeProviderInfo: AuthorizeProviderInfo1?,
  )

  /**
   * Every field is nullable, so callers must handle a reply in which any setting is missing.
   */
  public data class AuthorizeProviderInfo1(
    public val loginId: String?,
    public val clientKey: String?,
    public val paymentMethodType: String?,
    public val state: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e594b4126aeb5d4703f89c600b5c8f75ec387f409e32906384f36b47c4b4d1fc"
    public const val OPERATION_NAME: String = "authorizeProviderInfo"
    /**
     * The text is rebuilt on each access; ${'$'} produces the dollar sign before providerId.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation authorizeProviderInfo(${'$'}providerId: Int!) { authorizeProviderInfo(providerId: ${'$'}providerId) { authorizeProviderInfo { loginId clientKey paymentMethodType state } } }"
  }
}
