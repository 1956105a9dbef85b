/*
 * Describes the schema object type named OrderLine for Apollo.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class OrderLine {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderLine").build()
  }
}
