/*
 * Describes the applyGiftCard GraphQL mutation for an Apollo client. An instance carries one code,
 * and serializeVariables hands it to ApplyGiftCardMutation_VariablesAdapter. adapter() supplies
 * the response adapter that builds Data, whose only content is an optional error string. The id,
 * name and document returned to Apollo come from the companion's constants.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.ApplyGiftCardMutation_ResponseAdapter
import com.ixvimex.adapter.ApplyGiftCardMutation_VariablesAdapter
import com.ixvimex.selections.ApplyGiftCardMutationSelections

public data class ApplyGiftCardMutation(
  public val code: String,
) : Mutation<ApplyGiftCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ApplyGiftCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ApplyGiftCardMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is named by its full path because the bare name Mutation in this
   * class means the Apollo interface it implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixvimex.type.Mutation.type
  ).selections(ApplyGiftCardMutationSelections.__root).build()

  public data class Data(
    public val applyGiftCard: ApplyGiftCard?,
  ) : Mutation.Data

  public data class ApplyGiftCard(
    public val error: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "51fb188b766f23898edbef47f599f0cb0cd3508012428d1fe98a2188a549efb0"
    public const val OPERATION_NAME: String = "applyGiftCard"
    /**
     * Each ${'$'} puts a literal dollar sign in the text, so $code reaches the server as a GraphQL
     * variable, which is passed to the promo argument.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation applyGiftCard(${'$'}code: String!) { applyGiftCard(promo: ${'$'}code) { error } }"
  }
}
