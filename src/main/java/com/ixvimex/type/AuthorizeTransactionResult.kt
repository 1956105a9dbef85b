/*
 * Apollo schema descriptor for the GraphQL object type AuthorizeTransactionResult.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class AuthorizeTransactionResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "AuthorizeTransactionResult"
    ).build()
  }
}
