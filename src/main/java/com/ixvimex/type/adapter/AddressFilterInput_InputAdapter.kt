/*
 * Writes an AddressFilterInput's single field into GraphQL variables. Reading one back is refused,
 * since input types only travel outward.
 */
package com.ixvimex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixvimex.type.AddressFilterInput

object AddressFilterInput_InputAdapter : Adapter<AddressFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressFilterInput) {
    // An absent Optional writes no addressType key at all, while a present null writes an explicit
    // null.
    if (value.addressType is Optional.Present) {
      writer.name("addressType")
      // Read right to left: present() unwraps the Optional, the outer nullable() allows a null
      // list, list() writes each element, and the inner nullable() allows null elements.
      AddressEnum_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.addressType)
    }
  }
}
