/*
 * Describes one GraphQL mutation that sets the quantity of a cart line and returns the resulting
 * order. Apollo identifies the operation through name(), document() and id(), writes lineId and
 * quantity as JSON variables through serializeVariables, and parses the response into Data through
 * adapter(). rootField() binds the root "data" field to the Mutation type and its selection tree,
 * which the cache walks. The nested Data, CartUpdateItem and Order classes follow the nesting of
 * the selection set.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.CartUpdateItemMutation_ResponseAdapter
import com.ixvimex.adapter.CartUpdateItemMutation_VariablesAdapter
import com.ixvimex.selections.CartUpdateItemMutationSelections

/**
 * As a data class, two instances with the same lineId and quantity compare equal; both are
 * non-null to match the Int! variables in the document.
 */
data class CartUpdateItemMutation(
  val lineId: Int,
  val quantity: Int
) : Mutation<CartUpdateItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables written here must match the $lineId and $quantity declared in
   * OPERATION_DOCUMENT, so renaming a property means changing both.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CartUpdateItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CartUpdateItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.ixvimex.type.Mutation.type)
          .selections(CartUpdateItemMutationSelections.__root).build()

  /**
   * Both cartUpdateItem and order are nullable, so callers must handle either being absent before
   * reading orderDetails.
   */
  data class Data(
    val cartUpdateItem: CartUpdateItem?
  ) : Mutation.Data

  data class CartUpdateItem(
    val order: Order?
  )

  /**
   * __typename is requested next to the OrderDetails spread, and orderDetails holds that
   * fragment's fields as one object instead of copying them into Order.
   */
  data class Order(
    val __typename: String,
    val orderDetails: com.ixvimex.fragment.OrderDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "ae0107d8b4c0b898b95b08af3bf4a7f00dcc2ff7b0e8c31c282fe77b1095e8d4"

    const val OPERATION_NAME: String = "cartUpdateItem"

    /**
     * The document carries every fragment that OrderDetails reaches through its nested spreads, so
     * the server can resolve each one from this single string.
     */
    val OPERATION_DOCUMENT: String =
        "mutation cartUpdateItem(\$lineId: Int!, \$quantity: Int!) { cartUpdateItem(lineId: \$lineId, quantity: \$quantity) { order { __typename ...OrderDetails } } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"
  }
}
