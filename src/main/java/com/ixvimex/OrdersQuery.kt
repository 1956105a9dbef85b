/*
 * Describes the GraphQL query that lists orders and takes no variables; the document fixes the
 * list at 100 orders sorted by order date, newest first. The runtime parses the response through
 * adapter() into Data. In Data, both the orders wrapper and its inner list may be null. Each Order
 * adds stage, invoice status, URL and last payment state to the shared OrderDetails fragment.
 * rootField() exposes the same selection tree as a CompiledField rooted at the schema's Query
 * type.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.OrdersQuery_ResponseAdapter
import com.ixvimex.fragment.OrderDetails
import com.ixvimex.selections.OrdersQuerySelections
import com.ixvimex.type.InvoiceStatus
import com.ixvimex.type.OrderStage
import com.ixvimex.type.PaymentTransactionState

class OrdersQuery : Query<OrdersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no constructor values every instance is equivalent, so equality is by class alone and
   * hashCode uses the class hash to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = OrdersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixvimex.type.Query.type).selections(OrdersQuerySelections.__root).build()

  /**
   * Data.orders and Orders.orders are both nullable, so callers must handle a missing wrapper and
   * a missing list separately from an empty list.
   */
  data class Data(
    val orders: Orders?
  ) : Query.Data

  data class Orders(
    val orders: List<Order?>?
  )

  data class Order(
    val __typename: String,
    val stage: OrderStage?,
    val invoiceStatus: InvoiceStatus?,
    val orderUrl: String?,
    val lastTransaction: LastTransaction?,
    val orderDetails: OrderDetails
  )

  data class LastTransaction(
    val state: PaymentTransactionState?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2081a7a431cd46537ef816672840f38e49a0fd1d21602d0ec235e006dff6bc60"

    public const val OPERATION_NAME: String = "orders"

    /**
     * The page size and sort order are literals in this text, so changing them means editing the
     * document itself. The getter returns the same string on every access.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query orders { orders(pageSize: 100, sort: { dateOrder: DESC } ) { orders { __typename stage invoiceStatus orderUrl lastTransaction { state } ...OrderDetails } } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"
  }
}
