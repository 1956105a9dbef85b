package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named Product for Apollo.
 */
class Product {
  companion object {
    val type: ObjectType = ObjectType.Builder("Product").build()
  }
}
