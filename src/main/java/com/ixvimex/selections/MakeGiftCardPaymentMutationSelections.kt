/*
 * Describes a gift-card payment mutation that takes no arguments and reads only a nullable done
 * flag from a nullable result object.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ixvimex.type.GraphQLBoolean
import com.ixvimex.type.MakeGiftCardPayment

public object MakeGiftCardPaymentMutationSelections {
  /**
   * Holds the sub-fields of makeGiftCardPayment; unlike most selections here, it has no __typename
   * and no fragment.
   */
  private val makeGiftCardPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "done", 
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "makeGiftCardPayment", 
      type = MakeGiftCardPayment.type
    )
    .selections(makeGiftCardPayment)
    .build()
  )
}
