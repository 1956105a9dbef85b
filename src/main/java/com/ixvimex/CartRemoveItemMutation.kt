/*
 * Defines a GraphQL mutation that removes one cart line, chosen by lineId, and returns the updated
 * order with the same OrderDetails fragment as the cart query. Because it is a data class over
 * lineId, two instances are equal only when they target the same line. Apollo builds the request
 * from document(), id() and name(), writes the variables through serializeVariables, and then
 * parses the response via adapter() into Data, CartRemoveItem and Order. Both the payload and its
 * order are nullable, so callers must handle a missing order.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.CartRemoveItemMutation_ResponseAdapter
import com.ixvimex.adapter.CartRemoveItemMutation_VariablesAdapter
import com.ixvimex.fragment.OrderDetails
import com.ixvimex.selections.CartRemoveItemMutationSelections
import java.io.IOException

@Suppress(
  "NAME_SHADOWING",
  "UnnecessaryQualifiedReference"
)
data class CartRemoveItemMutation(
  val lineId: Int
) : Mutation<CartRemoveItemMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * This hands the whole instance to the variables adapter; lineId is the document's only declared
   * variable, and an IOException raised while writing reaches the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CartRemoveItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CartRemoveItemMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Mutation root rather than Query, and its selections
   * come from CartRemoveItemMutationSelections.__root to mirror OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.ixvimex.type.Mutation.type).selections(selections = CartRemoveItemMutationSelections.__root).build()

  data class Data(
    val cartRemoveItem: CartRemoveItem?
  ) : Mutation.Data

  data class CartRemoveItem(
    val order: Order?
  )

  data class Order(
    val __typename: String,
    val orderDetails: OrderDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "62edcbdbda3388771cf7f568e7e2c81fef1aeffdb694f2d125d5d9b2ced5f492"

    /**
     * The dollar signs are escaped so Kotlin keeps $lineId literal instead of interpolating it.
     * The fragment definitions match those in CartQuery, so both operations return the same order
     * shape.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation cartRemoveItem(\$lineId: Int!) { cartRemoveItem(lineId: \$lineId) { order { __typename ...OrderDetails } } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"

    /**
     * This matches the operation name declared at the start of the document text.
     */
    const val OPERATION_NAME: String = "cartRemoveItem"
  }
}
