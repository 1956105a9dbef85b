/*
 * Describes a query that fetches one product by the id variable and reads it through the
 * ProductDetails fragment.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.ProductDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.Product

public object ProductQuerySelections {
  /**
   * __typename lets the Product fragment condition be matched.
   */
  private val product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product", 
      possibleTypes = listOf("Product")
    )
    .selections(ProductDetailsSelections.__root)
    .build()
  )

  /**
   * The product type has no notNull(), so a null product is an allowed response. The id argument
   * is bound to the operation variable of that name when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product", 
      type = Product.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id", 
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(product)
    .build()
  )
}
