/*
 * Describes the schema object type named Order for Apollo.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class Order {
  companion object {
    val type: ObjectType = ObjectType.Builder("Order").build()
  }
}
