/*
 * Writes the mutation's code under the key "code", the name the operation document declares as
 * $code; fromJson always throws because this adapter only serializes.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.ApplyGiftCardMutation

object ApplyGiftCardMutation_VariablesAdapter : Adapter<ApplyGiftCardMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyGiftCardMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the name and value are written, so the caller must already have opened the enclosing JSON
   * object and must close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyGiftCardMutation) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
