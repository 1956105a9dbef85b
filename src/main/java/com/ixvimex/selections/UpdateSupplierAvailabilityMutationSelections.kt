/*
 * Describes for the Apollo runtime what the updateSupplierAvailability mutation selects for one
 * product id: a nullable PartsCheckData holding the updated product, read as __typename plus the
 * shared product-details fields, and an errors list.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.ProductDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.PartsCheckData
import com.ixvimex.type.Product

object UpdateSupplierAvailabilityMutationSelections {

  private val __product = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf(
        "Product"
      )
    ).selections(
      selections = ProductDetailsSelections.__root
    ).build()
  )

  /**
   * errors is a nullable list whose entries may also be null, so callers must handle null at both
   * levels; product is nullable too.
   */
  private val __updateSupplierAvailability = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).selections(
      selections = __product
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * __product must stay above the list that wraps it, and that list above this one, because each
   * is read while the next initialises.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSupplierAvailability",
      type = PartsCheckData.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "productId",
          value = CompiledVariable("productId")
        ).build()
      )
    ).selections(
      selections = __updateSupplierAvailability
    ).build()
  )
}
