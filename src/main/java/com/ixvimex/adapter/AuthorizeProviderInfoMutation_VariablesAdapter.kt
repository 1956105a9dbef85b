/*
 * Writes the single providerId variable of AuthorizeProviderInfoMutation as a JSON number; the
 * adapter only writes, so fromJson throws IllegalStateException.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.AuthorizeProviderInfoMutation

object AuthorizeProviderInfoMutation_VariablesAdapter : Adapter<AuthorizeProviderInfoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizeProviderInfoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes one name and value into an object the caller opened and will close.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorizeProviderInfoMutation) {
    writer.name("providerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.providerId)
  }
}
