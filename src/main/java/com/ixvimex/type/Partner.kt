package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named Partner for Apollo.
 */
class Partner {
  companion object {
    val type: ObjectType = ObjectType.Builder("Partner").build()
  }
}
