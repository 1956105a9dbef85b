/*
 * Describes a GraphQL mutation with no arguments that triggers a gift card payment and reads back
 * whether it completed. The reply passes through adapter() into Data. Both the payment object and
 * its done flag are nullable, so a caller checks two levels: a null object, and then a null or
 * false flag.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.MakeGiftCardPaymentMutation_ResponseAdapter
import com.ixvimex.selections.MakeGiftCardPaymentMutationSelections

class MakeGiftCardPaymentMutation : Mutation<MakeGiftCardPaymentMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      MakeGiftCardPaymentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixvimex.type.Mutation.type).
      selections(MakeGiftCardPaymentMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * All instances compare equal because the class holds no state, and hashCode follows the same
   * rule.
   */
  override fun equals(other: Any?): Boolean = other?.let{it::class == this::class} ?: false

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val makeGiftCardPayment: MakeGiftCardPayment?
  ) : Mutation.Data

  /**
   * This nested type maps the selected field directly, with no __typename, matching the document's
   * plain selection of done.
   */
  data class MakeGiftCardPayment(
    val done: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "6279bbcec180e30a21aaa6246acdaf2cca8a302db72a7b7c088f8380819d33ea"

    const val OPERATION_NAME: String = "makeGiftCardPayment"

    val OPERATION_DOCUMENT: String
      get() = "mutation makeGiftCardPayment { makeGiftCardPayment { done } }"
  }
}
