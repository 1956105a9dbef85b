/*
 * Serializes the two variables of AuthorizeTransactionMutation, the provider id as a number and
 * the tokenization flag as a JSON boolean; fromJson throws because the adapter only writes
 * requests.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.AuthorizeTransactionMutation

object AuthorizeTransactionMutation_VariablesAdapter : Adapter<AuthorizeTransactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizeTransactionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No braces are written here, since the enclosing object belongs to the caller; the two keys
   * appear in this fixed order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorizeTransactionMutation) {
    writer.name("providerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.providerId)
    writer.name("tokenizationRequested")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.tokenizationRequested)
  }
}
