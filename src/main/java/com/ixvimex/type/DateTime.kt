/*
 * Maps the GraphQL DateTime custom scalar to kotlin.Any, with no typed conversion.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
