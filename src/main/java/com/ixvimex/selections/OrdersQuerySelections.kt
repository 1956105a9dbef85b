/*
 * Describes a query for a page of orders. The root orders field wraps a nested orders list, and
 * each item mixes plain status fields, a lastTransaction subobject and the OrderDetails fragment.
 * The private lists are declared leaf first (lastTransaction, then orderItems, then orders)
 * because each one is read by the next while the object initializes.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.OrderDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.InvoiceStatus
import com.ixvimex.type.Order
import com.ixvimex.type.OrderStage
import com.ixvimex.type.Orders
import com.ixvimex.type.PaymentTransaction
import com.ixvimex.type.PaymentTransactionState

public object OrdersQuerySelections {
  private val lastTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state", 
      type = PaymentTransactionState.type
    ).build()
  )

  private val orderItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stage", 
      type = OrderStage.type
    ).build(),
    CompiledField.Builder(
      name = "invoiceStatus", 
      type = InvoiceStatus.type
    ).build(),
    CompiledField.Builder(
      name = "orderUrl", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastTransaction", 
      type = PaymentTransaction.type
    )
    .selections(lastTransaction)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Order", 
      possibleTypes = listOf("Order")
    )
    .selections(OrderDetailsSelections.__root)
    .build()
  )

  /**
   * Both this list and its items are nullable, since Order.type is wrapped in list() without
   * notNull().
   */
  private val orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders", 
      type = Order.type.list()
    )
    .selections(orderItems)
    .build()
  )

  /**
   * These arguments are literals, not variables. Every request asks for a page size of 100 and
   * sorts by dateOrder descending, so callers cannot change paging or sort order without editing
   * this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders", 
      type = Orders.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "pageSize", 
        value = 100
      ).build(), 
      CompiledArgument.Builder(
        name = "sort", 
        value = mapOf("dateOrder" to "DESC")
      ).build()
    ))
    .selections(orders)
    .build()
  )
}
