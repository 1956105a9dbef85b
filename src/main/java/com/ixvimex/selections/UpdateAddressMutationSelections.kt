/*
 * Describes for the Apollo runtime what the updateAddress mutation selects: one nullable Partner,
 * read as __typename plus the shared address-details fields, with the new address sent as a single
 * input object.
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

object UpdateAddressMutationSelections {

  /**
   * Must stay above __root, which reads it during initialisation.
   */
  private val __updateAddress = listOf(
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

  /**
   * Each of the ten input keys is bound to a variable of the same name, so the operation must
   * declare all ten, and adding an address field means adding both the key and its variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAddress",
      type = Partner.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "address",
          value = mapOf<String, Any?>(
            "id" to CompiledVariable("id"),
            "name" to CompiledVariable("name"),
            "phone" to CompiledVariable("phone"),
            "email" to CompiledVariable("email"),
            "street" to CompiledVariable("street"),
            "street2" to CompiledVariable("street2"),
            "zip" to CompiledVariable("zip"),
            "city" to CompiledVariable("city"),
            "stateId" to CompiledVariable("stateId"),
            "countryId" to CompiledVariable("countryId")
          )
        ).build()
      )
    ).selections(
      selections = __updateAddress
    ).build()
  )
}
