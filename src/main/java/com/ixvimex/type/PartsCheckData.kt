package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named PartsCheckData for Apollo.
 */
class PartsCheckData {
  companion object {
    val type: ObjectType = ObjectType.Builder("PartsCheckData").build()
  }
}
