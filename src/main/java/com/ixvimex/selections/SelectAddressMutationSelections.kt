/*
 * Describes for the Apollo runtime what the selectAddress mutation selects: a nullable Partner
 * field read as __typename plus the shared address-details fields. Its address argument is an
 * input object whose id comes from the variable addressId, while type passes $type straight
 * through, so the operation must declare both variables.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.AddressDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.Partner

object SelectAddressMutationSelections {

  /**
   * Must stay above __root, which reads this list while it initialises.
   */
  private val __selectAddress = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Partner",
      possibleTypes = listOf(
        "Partner"
      )
    ).selections(
      selections = AddressDetailsSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selectAddress",
      type = Partner.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "address",
          value = mapOf<String, Any?>(
            "id" to CompiledVariable("addressId")
          )
        ).build(),
        CompiledArgument.Builder(
          name = "type",
          value = CompiledVariable("type")
        ).build()
      )
    ).selections(
      selections = __selectAddress
    ).build()
  )
}
