/*
 * Writes the id of CountryQuery as its one integer variable, and refuses the reverse direction by
 * throwing from fromJson.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.CountryQuery

object CountryQuery_VariablesAdapter : Adapter<CountryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes just the id pair into the JSON object the caller already has open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryQuery) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
