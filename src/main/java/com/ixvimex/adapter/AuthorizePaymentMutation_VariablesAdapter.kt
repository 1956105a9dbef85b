/*
 * Serializes the four variables of AuthorizePaymentMutation for the request, while fromJson always
 * throws IllegalStateException because these values are never read from JSON.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.AuthorizePaymentMutation
import com.ixvimex.type.adapter.OpaqueData_InputAdapter

object AuthorizePaymentMutation_VariablesAdapter : Adapter<AuthorizePaymentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizePaymentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The pairs go into an object the caller has already opened, in the order of the lines below,
   * with accessToken and transactionReference as strings and providerId as an Int.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorizePaymentMutation) {
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("opaqueData")
    // obj() makes the opaque data adapter open and close its own nested JSON object.
    OpaqueData_InputAdapter.obj().toJson(writer, customScalarAdapters, value.opaqueData)
    writer.name("providerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.providerId)
    writer.name("transactionReference")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionReference)
  }
}
