/*
 * Describes, as a tree of compiled selections, which fields are requested for an address: ten
 * fields, of which only id is non-null. The country and state sub-objects each ask for __typename
 * and then spread a fragment restricted to that exact type. Those fragments reuse the country and
 * state field trees held in their own selection objects, so editing those objects changes what is
 * requested here.
 */
package com.ixvimex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.Country
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.State

object AddressDetailsSelections {
  /**
   * Declared above __root because object properties initialize in declaration order; if it moved
   * below, __root would read it before it is set.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Country",
      possibleTypes = listOf("Country")
    ).selections(
      selections = CountryDetailsSelections.__root
    ).build()
  )

  /**
   * Same shape as __country but for State; CountryDetailsSelections reuses the same
   * StateDetailsSelections tree for its states list.
   */
  private val __state: List<CompiledSelection> = listOf(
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
   * Fields without notNull may be null in a response; id is the one field that must be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type
    ).selections(
      selections = __country
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = State.type
    ).selections(
      selections = __state
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build()
  )
}
