/*
 * Writes the variables of AddAddressMutation as JSON, one key per input. Reading them back is
 * refused. Required inputs are always written, in a fixed order. Optional inputs are wrapped in
 * Optional, and their key appears only when the value is Optional.Present, so an absent value and
 * an explicit null stay distinct on the wire.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixvimex.AddAddressMutation
import com.ixvimex.type.adapter.AddressEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
object AddAddressMutation_VariablesAdapter : Adapter<AddAddressMutation> {
  /**
   * Variables only travel to the server, so any attempt to decode them throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAddressMutation = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddAddressMutation
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)

    // Optional.Absent writes no "email" key at all. Optional.Present(null) writes "email": null,
    // and Optional.Present("a@b") writes the string.
    if (value.email is Optional.Present) {
      writer.name("email")
      // present() unwraps the Optional.Present before the nullable string adapter writes its
      // content.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }

    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)

    if (value.street2 is Optional.Present) {
      writer.name("street2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street2)
    }

    writer.name("zip")
    StringAdapter.toJson(writer, customScalarAdapters, value.zip)

    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }

    // stateId follows the same rule, using a nullable Int adapter.
    if (value.stateId is Optional.Present) {
      writer.name("stateId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.stateId)
    }

    // countryId is required and non-null, so it is always written as a plain Int.
    writer.name("countryId")
    IntAdapter.toJson(writer, customScalarAdapters, value.countryId)

    writer.name("type")
    // The address type is written through the AddressEnum adapter.
    AddressEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
