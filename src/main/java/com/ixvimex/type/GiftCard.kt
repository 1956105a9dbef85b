/*
 * Apollo schema descriptor for the GraphQL object type GiftCard.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class GiftCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GiftCard"
    ).build()
  }
}
