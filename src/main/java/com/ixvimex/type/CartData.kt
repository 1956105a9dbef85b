/*
 * Apollo descriptor for the object type CartData, registered as implementing the Cart interface.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class CartData {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CartData"
    ).interfaces(listOf(
        Cart.type
      )
    ).build()
  }
}
