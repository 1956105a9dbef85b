/*
 * Apollo schema descriptor for the GraphQL object type Country.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class Country {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Country"
    ).build()
  }
}
