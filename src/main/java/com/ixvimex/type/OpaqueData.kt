/*
 * Holds two optional strings, each Absent unless a value is passed.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.Optional

data class OpaqueData(
  val dataDescriptor: Optional<String> = Optional.Absent,
  val dataValue: Optional<String> = Optional.Absent
)
