/*
 * Describes, as Apollo compiled selections, the response shape of a query that fetches one
 * non-null country chosen by the id variable and reads its fields through the CountryDetails
 * fragment.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.CountryDetailsSelections
import com.ixvimex.type.Country
import com.ixvimex.type.GraphQLString

public object CountryQuerySelections {
  /**
   * Declared before __root because object properties initialize top to bottom. __typename is
   * selected next to the fragment so that the fragment's Country condition can be matched.
   */
  private val country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Country", 
      possibleTypes = listOf("Country")
    )
    .selections(CountryDetailsSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country", 
      type = Country.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id", 
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(country)
    .build()
  )
}
