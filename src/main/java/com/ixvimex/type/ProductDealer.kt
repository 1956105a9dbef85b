package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named ProductDealer for Apollo.
 */
class ProductDealer {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductDealer").build()
  }
}
