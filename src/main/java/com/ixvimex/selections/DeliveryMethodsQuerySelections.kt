/*
 * Describes the selection tree of a query that returns the available delivery methods. Each one is
 * read through the ShippingMethodDetails fragment, with __typename selected beside it.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.ShippingMethodDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.ShippingMethod

public object DeliveryMethodsQuerySelections {
  private val deliveryMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingMethod", 
      possibleTypes = listOf("ShippingMethod")
    )
    .selections(ShippingMethodDetailsSelections.__root)
    .build()
  )

  /**
   * notNull() is applied before list(), so the list itself may be null while each entry in it is
   * non-null. Swapping the two calls would flip both.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryMethods", 
      type = ShippingMethod.type.notNull().list()
    )
    .selections(deliveryMethods)
    .build()
  )
}
