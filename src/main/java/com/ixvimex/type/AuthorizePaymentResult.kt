/*
 * Apollo schema descriptor for the GraphQL object type AuthorizePaymentResult.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class AuthorizePaymentResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "AuthorizePaymentResult"
    ).build()
  }
}
