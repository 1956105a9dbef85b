/*
 * Maps PaymentTransactionState to and from the plain JSON string of a GraphQL response: fromJson
 * hands the next string to PaymentTransactionState.safeValueOf, and toJson writes the value's
 * rawValue.
 */
package com.ixvimex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.type.PaymentTransactionState

object PaymentTransactionState_ResponseAdapter : Adapter<PaymentTransactionState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentTransactionState {
    // A null from nextString fails here through the !!.
    val rawValue = reader.nextString()!!
    return PaymentTransactionState.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentTransactionState) {
    writer.value(value.rawValue)
  }
}
