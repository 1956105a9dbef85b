package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema object type named State for Apollo.
 */
class State {
  companion object {
    val type: ObjectType = ObjectType.Builder("State").build()
  }
}
