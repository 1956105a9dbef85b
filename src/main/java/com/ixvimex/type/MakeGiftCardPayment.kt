/*
 * Describes the schema object type named MakeGiftCardPayment for Apollo.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class MakeGiftCardPayment {
  companion object {
    val type: ObjectType = ObjectType.Builder("MakeGiftCardPayment").build()
  }
}
