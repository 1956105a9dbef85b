/*
 * Apollo schema descriptor for the GraphQL object type AuthorizeProviderInfoResult.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class AuthorizeProviderInfoResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "AuthorizeProviderInfoResult"
    ).build()
  }
}
