/*
 * Describes one GraphQL mutation that sends a single product id to the server's
 * updateSupplierAvailability field and reads back the updated product together with a list of
 * error strings. Apollo first calls serializeVariables to write productId. It then sends either
 * document() or id(). It parses the reply with adapter(), and rootField() describes the same
 * selection tree. The result nests Data, then UpdateSupplierAvailability, then Product, and
 * Product carries the ProductDetails fragment fields.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.UpdateSupplierAvailabilityMutation_ResponseAdapter
import com.ixvimex.adapter.UpdateSupplierAvailabilityMutation_VariablesAdapter
import com.ixvimex.fragment.ProductDetails
import com.ixvimex.selections.UpdateSupplierAvailabilityMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
data class UpdateSupplierAvailabilityMutation(
  val productId: Int
) : Mutation<UpdateSupplierAvailabilityMutation.Data> {
  /**
   * Apollo can send this id in place of the full text, so it has to stay paired with
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * productId is the only variable, and it is written as the required Int! that the document
   * declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UpdateSupplierAvailabilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateSupplierAvailabilityMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at a field named "data" of the Mutation type, so Apollo can
   * walk the response without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixvimex.type.Mutation.type
  ).selections(UpdateSupplierAvailabilityMutationSelections.__root).build()

  data class Data(
    val updateSupplierAvailability: UpdateSupplierAvailability?
  ) : Mutation.Data

  /**
   * product and errors are both nullable and are filled independently, so either one, both or
   * neither may be present.
   */
  data class UpdateSupplierAvailability(
    val product: Product?,
    val errors: List<String?>?
  )

  /**
   * Represents a product data
   */
  data class Product(
    val __typename: String,
    val productDetails: ProductDetails
  )

  companion object {
    const val OPERATION_ID: String = "59d6095d350740eb8f5ac5b49eb848745aae3b6c6a85438f999a89b3d9016ce2"

    const val OPERATION_NAME: String = "updateSupplierAvailability"

    /**
     * ${'$'} produces a literal dollar sign, so "$productId" reaches the server unchanged instead
     * of being treated as a Kotlin template. The ProductDetails fragment definition is appended
     * after the operation so the spread resolves.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateSupplierAvailability(${'$'}productId: Int!) { updateSupplierAvailability(productId: ${'$'}productId) { product { __typename ...ProductDetails } errors } }  fragment ProductDetails on Product { id status name displayName productUrl sku weight allowOutOfStock showAvailableQty outOfStockMessage isInStock supplierDaysDelayed isInWishlist qty price dealers { id name city state quantity } supplierInventory { id supplier { id name } status { id warehouseName availability } message statusText backordered lastUpdated } }"
  }
}
