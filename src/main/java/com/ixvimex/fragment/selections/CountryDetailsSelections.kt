/*
 * Lists the fields requested for a country: id, name, code, an optional image URL and its states,
 * where each state asks for __typename and then spreads the State fragment's fields.
 */
package com.ixvimex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.State

object CountryDetailsSelections {
  /**
   * Must come before __root, which reads it while initializing.
   */
  private val __states: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "State",
      possibleTypes = listOf("State")
    ).selections(
      selections = StateDetailsSelections.__root
    ).build()
  )

  /**
   * Only imageUrl and states lack notNull; states is State.notNull().list(), so the list itself
   * may be null but no element inside it may be.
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
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "states",
      type = State.type.notNull().list()
    ).selections(
      selections = __states
    ).build()
  )
}
