/*
 * Describes a query that lists payment providers and their icons. It selects plain fields directly
 * rather than through fragments, with the icon list nested inside each provider.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.PaymentIcon
import com.ixvimex.type.PaymentProvider

public object PaymentProvidersQuerySelections {
  /**
   * Each icon must have a name, while its image may be null.
   */
  private val paymentIcons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id is non-null for a provider; name, code and displayAs may come back null.
   */
  private val paymentProviders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayAs", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paymentIcons", 
      type = PaymentIcon.type.notNull().list()
    )
    .selections(paymentIcons)
    .build()
  )

  /**
   * Both the provider list and the icon list may be null themselves but hold non-null entries,
   * because notNull() wraps the element type before list() wraps the result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentProviders", 
      type = PaymentProvider.type.notNull().list()
    )
    .selections(paymentProviders)
    .build()
  )
}
