/*
 * Describes a logout mutation whose only selection is a nullable Boolean field with no arguments
 * or subselections.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ixvimex.type.GraphQLBoolean

public object LogoutMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logout", 
      type = GraphQLBoolean.type
    ).build()
  )
}
