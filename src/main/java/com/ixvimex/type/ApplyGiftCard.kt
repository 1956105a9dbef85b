/*
 * Apollo schema descriptor for the GraphQL object type ApplyGiftCard.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class ApplyGiftCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ApplyGiftCard"
    ).build()
  }
}
