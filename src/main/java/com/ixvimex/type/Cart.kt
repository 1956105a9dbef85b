/*
 * Apollo schema descriptor for the GraphQL interface type Cart.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.InterfaceType

class Cart {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "Cart"
    ).build()
  }
}
