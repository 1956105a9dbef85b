/*
 * Builds the GraphQL mutation that adds a quantity of one product to the cart and returns the
 * whole updated order. Apollo writes productId and quantity through serializeVariables() and sends
 * OPERATION_DOCUMENT under OPERATION_NAME. It then decodes the reply with adapter() into Data,
 * CartAddItem and Order. The order's fields live in the shared OrderDetails fragment class, so
 * other operations that select the same fragment yield the same order shape.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.CartAddItemMutation_ResponseAdapter
import com.ixvimex.adapter.CartAddItemMutation_VariablesAdapter
import com.ixvimex.fragment.OrderDetails
import com.ixvimex.selections.CartAddItemMutationSelections

data class CartAddItemMutation(
  public val productId: Int,
  public val quantity: Int
) : Mutation<CartAddItemMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    CartAddItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter reads exactly the fields selected in OPERATION_DOCUMENT, so editing the
   * query text without the adapter and selections breaks parsing.
   */
  public override fun adapter(): Adapter<Data> = CartAddItemMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixvimex.type.Mutation.type)
      .selections(CartAddItemMutationSelections.__root)
      .build()

  public companion object {
    public const val OPERATION_ID: String =
        "63dfc2ee0e1d93e7e49df86150ec5a67f824b7b2787c7991e6dba1a3248b4e97"

    public const val OPERATION_NAME: String = "cartAddItem"

    // Every fragment that OrderDetails uses must be defined here, directly or through nesting,
    // because a GraphQL request must define each fragment it spreads. For example, AddressDetails
    // pulls in CountryDetails, which in turn needs StateDetails.
    public val OPERATION_DOCUMENT: String =
        "mutation cartAddItem(\$productId: Int!, \$quantity: Int!) { cartAddItem(productId: \$productId, quantity: \$quantity) { order { __typename ...OrderDetails } } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"
  }

  public data class Data(
    public val cartAddItem: CartAddItem?
  ) : Mutation.Data

  public data class CartAddItem(
    public val order: Order?
  )

  /**
   * __typename is selected next to the ...OrderDetails spread, and the fragment's fields are
   * parsed into orderDetails. That field is non-null, unlike the nullable order and cartAddItem
   * above it.
   */
  public data class Order(
    public val __typename: String,
    public val orderDetails: OrderDetails
  )
}
