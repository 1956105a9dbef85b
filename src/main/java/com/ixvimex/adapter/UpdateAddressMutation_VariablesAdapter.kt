package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.UpdateAddressMutation

object UpdateAddressMutation_VariablesAdapter : Adapter<UpdateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAddressMutation) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("phone")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    if (value.email is Optional.Present) {
      writer.name("email")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.email as Optional.Present)
    }
    writer.name("street")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.street)
    if (value.street2 is Optional.Present) {
      writer.name("street2")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.street2 as Optional.Present)
    }
    writer.name("zip")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    if (value.city is Optional.Present) {
      writer.name("city")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.city as Optional.Present)
    }
    if (value.stateId is Optional.Present) {
      writer.name("stateId")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.stateId as Optional.Present)
    }
    writer.name("countryId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.countryId)
  }
}
