/*
 * Defines a GraphQL query with no variables that fetches the payment confirmation's order,
 * expanded through the OrderDetails fragment and the fragments it pulls in. The Apollo runtime
 * takes the query text from document() and its identity from id() and name(). The response adapter
 * decodes the JSON reply into Data, whose nullable levels follow the schema: a null
 * paymentConfirmation or order means the server sent no value there.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.PaymentConfirmationQuery_ResponseAdapter
import com.ixvimex.fragment.OrderDetails
import com.ixvimex.selections.PaymentConfirmationQuerySelections

class PaymentConfirmationQuery : Query<PaymentConfirmationQuery.Data> {
  /**
   * With no variables, every instance asks for the same data, so any two instances of this class
   * are equal and hashCode depends on the class alone to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PaymentConfirmationQuery_ResponseAdapter.Data.obj()

  /**
   * Root "data" field of the schema's Query type, carrying the selection tree that lists which
   * fields the response holds.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixvimex.type.Query.type
  )
  .selections(PaymentConfirmationQuerySelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val paymentConfirmation: PaymentConfirmation?
  ) : Query.Data

  /**
   * The document asks for __typename at every fragment spread, so it sits beside orderDetails,
   * which is read from the same JSON object.
   */
  data class Order(
    val __typename: String,
    val orderDetails: OrderDetails
  )

  data class PaymentConfirmation(
    val order: Order?
  )

  companion object {
    const val OPERATION_ID: String =
        "fee933ac1ca6488fba7c69f26747353a2bc5c330ab729a66d0515ec38e0bb222"

    const val OPERATION_NAME: String = "paymentConfirmation"

    /**
     * The text must agree field for field with the selections and adapters, and each fragment is
     * declared once even when used twice, as with partner and partnerShipping.
     */
    val OPERATION_DOCUMENT: String
      get() = "query paymentConfirmation { paymentConfirmation { order { __typename ...OrderDetails } } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"
  }
}
