/*
 * Describes a query that fetches the non-null partner with no arguments and reads its address
 * fields through the AddressDetails fragment.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.AddressDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.Partner

public object PartnerQuerySelections {
  /**
   * The AddressDetails selections sit under a Partner type condition, so they are used only when
   * __typename comes back as Partner.
   */
  private val partner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Partner", 
      possibleTypes = listOf("Partner")
    )
    .selections(AddressDetailsSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "partner", 
      type = Partner.type.notNull()
    )
    .selections(partner)
    .build()
  )
}
