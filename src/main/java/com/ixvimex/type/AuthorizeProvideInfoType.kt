/*
 * Apollo schema descriptor for the GraphQL object type AuthorizeProvideInfoType.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class AuthorizeProvideInfoType {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "AuthorizeProvideInfoType"
    ).build()
  }
}
