package com.ixvimex.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter Input for Address Fields
 */
data class AddressFilterInput(
  val addressType: Optional<List<AddressEnum?>?> = Optional.Absent
)
