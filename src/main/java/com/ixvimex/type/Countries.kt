/*
 * Apollo schema descriptor for the GraphQL interface type Countries.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.InterfaceType

class Countries {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "Countries"
    ).build()
  }
}
