package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named PaymentIcon for Apollo.
 */
class PaymentIcon {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentIcon").build()
  }
}
