package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named SupplierInventory for Apollo.
 */
class SupplierInventory {
  companion object {
    val type: ObjectType = ObjectType.Builder("SupplierInventory").build()
  }
}
