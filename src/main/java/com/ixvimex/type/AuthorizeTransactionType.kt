/*
 * Apollo schema descriptor for the GraphQL object type AuthorizeTransactionType.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class AuthorizeTransactionType {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "AuthorizeTransactionType"
    ).build()
  }
}
