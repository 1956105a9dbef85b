/*
 * Apollo schema descriptor for the GraphQL object type AuthorizePaymentType.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.ObjectType

class AuthorizePaymentType {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "AuthorizePaymentType"
    ).build()
  }
}
