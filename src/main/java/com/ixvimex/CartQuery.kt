/*
 * Defines a GraphQL query that takes no arguments and fetches the current cart's order with the
 * OrderDetails fragment, which includes addresses, country, order lines, products and gift cards.
 * Apollo builds the request from document(), id() and name(), and calls serializeVariables, which
 * writes nothing. It then parses the response through adapter() into Data, Cart and Order, with
 * rootField() describing the selection set. Cart and order are both nullable, so a response
 * without a cart or order gives nulls instead of an error.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.CartQuery_ResponseAdapter
import com.ixvimex.fragment.OrderDetails
import com.ixvimex.selections.CartQuerySelections

@Suppress(
  "NAME_SHADOWING",
  "UnnecessaryQualifiedReference"
)
class CartQuery : Query<CartQuery.Data> {
  /**
   * There are no variables, so any two instances are interchangeable and equality depends only on
   * the runtime class; hashCode also uses only the class, which keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * This is empty because the operation declares no variables, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CartQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query root, and its selections come
   * from CartQuerySelections.__root, which mirrors the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.ixvimex.type.Query.type).selections(selections = CartQuerySelections.__root).build()

  data class Data(
    val cart: Cart?
  ) : Query.Data

  data class Cart(
    val order: Order?
  )

  /**
   * The document requests __typename next to the fragment spread, and orderDetails holds the
   * OrderDetails fields read from that same order object.
   */
  data class Order(
    val __typename: String,
    val orderDetails: OrderDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "eb3a875fdfd515fb1c059d2d623eb0a668aa542be505f946476852526ec36625"

    /**
     * The getter returns the whole text: the operation plus every fragment it uses, directly or
     * through other fragments, because GraphQL rejects a document that spreads an undefined
     * fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query cart { cart { order { __typename ...OrderDetails } } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"

    const val OPERATION_NAME: String = "cart"
  }
}
