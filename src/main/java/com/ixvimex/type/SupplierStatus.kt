package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named SupplierStatus for Apollo.
 */
class SupplierStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("SupplierStatus").build()
  }
}
