package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named PaymentProvider for Apollo.
 */
class PaymentProvider {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentProvider").build()
  }
}
