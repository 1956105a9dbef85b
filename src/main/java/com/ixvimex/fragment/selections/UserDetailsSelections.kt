/*
 * Declares the Apollo compiled selections for the user fragment, a flat list of three scalar
 * fields.
 */
package com.ixvimex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString

// AUTO-GENERATED
object UserDetailsSelections {
  /**
   * All three fields are declared non-null, so name and email, like id, must always be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email", 
      type = GraphQLString.type.notNull()
    ).build()
  )
}
