package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named ShippingMethod for Apollo.
 */
class ShippingMethod {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShippingMethod").build()
  }
}
