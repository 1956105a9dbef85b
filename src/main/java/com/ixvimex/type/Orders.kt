package com.ixvimex.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Describes the schema interface type named Orders for Apollo.
 */
class Orders {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Orders").build()
  }
}
