/*
 * Requests a gift card's required id and its nullable code.
 */
package com.ixvimex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString

object GiftCardDetailsSelections {
  /**
   * OrderDetailsSelections spreads this list under both a single order line's giftCard and the
   * order's giftCards list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )
}
