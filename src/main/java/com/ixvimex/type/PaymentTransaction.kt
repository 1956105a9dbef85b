package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named PaymentTransaction for Apollo.
 */
class PaymentTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentTransaction").build()
  }
}
