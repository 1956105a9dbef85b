/*
 * Writes the variables of UpdateAddressMutation as JSON fields, in a fixed order from id to
 * countryId. Required values are always written. Each Optional value is written only when it is
 * Optional.Present, so a caller can leave a key out entirely rather than send null. Reading the
 * variables back is not supported.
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
import com.ixvimex.UpdateAddressMutation

object UpdateAddressMutation_VariablesAdapter : Adapter<UpdateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation {
    // Variables only travel to the server, so any attempt to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAddressMutation) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    // Optional.Absent omits the email key altogether. By contrast, Optional.Present(null) writes
    // "email": null, which is a different request.
    if (value.email is Optional.Present) {
      writer.name("email")
      // present() unwraps the Present holder, and NullableStringAdapter allows the inner value to
      // be null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email as Optional.Present)
    }
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    if (value.street2 is Optional.Present) {
      writer.name("street2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street2 as Optional.Present)
    }
    writer.name("zip")
    StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city as Optional.Present)
    }
    if (value.stateId is Optional.Present) {
      writer.name("stateId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.stateId as Optional.Present)
    }
    // countryId is required and always closes the field list, even when stateId was left out.
    writer.name("countryId")
    IntAdapter.toJson(writer, customScalarAdapters, value.countryId)
  }
}
