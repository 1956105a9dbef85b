/*
 * Defines a query for one product by its integer id, expanded through the ProductDetails fragment.
 * Unlike the queries without variables, it is a data class, so two queries are equal only when
 * their ids match. The variables adapter writes the id as the $id variable, and the response
 * adapter decodes the reply into Data.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.ProductQuery_ResponseAdapter
import com.ixvimex.adapter.ProductQuery_VariablesAdapter
import com.ixvimex.fragment.ProductDetails
import com.ixvimex.selections.ProductQuerySelections
import java.io.IOException

data class ProductQuery(
  val id: Int
) : Query<ProductQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this query's id; an IOException from the
    // writer propagates to the caller.
    ProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProductQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixvimex.type.Query.type
  )
  .selections(ProductQuerySelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * product is null when the server returns no product for the given id.
   */
  data class Data(
    val product: Product?
  ) : Query.Data

  data class Product(
    val __typename: String,
    val productDetails: ProductDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "81726ed6ab5b7921e2cc334a42e4f0e63fa9e31ee953fd6b801519b8238a04ff"

    const val OPERATION_NAME: String = "product"

    /**
     * ${'$'} yields a literal dollar sign, so the text sent reads $id, matching the Int! variable
     * that serializeVariables fills in.
     */
    val OPERATION_DOCUMENT: String
      get() = "query product(${'$'}id: Int!) { product(id: ${'$'}id) { __typename ...ProductDetails } }  fragment ProductDetails on Product { id status name displayName productUrl sku weight allowOutOfStock showAvailableQty outOfStockMessage isInStock supplierDaysDelayed isInWishlist qty price dealers { id name city state quantity } supplierInventory { id supplier { id name } status { id warehouseName availability } message statusText backordered lastUpdated } }"
  }
}
