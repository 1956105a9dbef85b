/*
 * Describes the selection tree of a query that fetches one non-null order by the id variable and
 * reads its fields through the OrderDetails fragment.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.OrderDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.Order

public object OrderQuerySelections {
  /**
   * Must stay above __root because object properties initialize in declaration order. The Order
   * fragment applies only when the returned __typename is Order, its single possible type.
   */
  private val order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order", 
      possibleTypes = listOf("Order")
    )
    .selections(OrderDetailsSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order", 
      type = Order.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id", 
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(order)
    .build()
  )
}
