/*
 * Describes the GraphQL query that fetches one order by its integer id, for use with the Apollo
 * Kotlin runtime. The runtime sends the document or operation id together with the variables
 * written by serializeVariables. It then parses the JSON response through adapter() into Data,
 * whose single non-null order carries its fields as the shared OrderDetails fragment. rootField()
 * gives the same selection tree as a CompiledField rooted at the schema's Query type.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.OrderQuery_ResponseAdapter
import com.ixvimex.adapter.OrderQuery_VariablesAdapter
import com.ixvimex.fragment.OrderDetails
import com.ixvimex.selections.OrderQuerySelections

/**
 * As a data class, two queries are equal only when their id values match, so requests for
 * different orders are never treated as the same operation.
 */
data class OrderQuery(
  val id: Int
) : Query<OrderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writing is delegated to the variables adapter, which receives this query and so its id.
    OrderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OrderQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixvimex.type.Query.type).selections(OrderQuerySelections.__root).build()

  data class Data(
    val order: Order
  ) : Query.Data

  data class Order(
    val __typename: String,
    val orderDetails: OrderDetails
  )

  public companion object {
    public const val OPERATION_ID: String =
        "567861acc0eb2c9639ab5b92cefeea11bec718ca56e818a752b24b1519431c28"

    public const val OPERATION_NAME: String = "order"

    /**
     * In Kotlin, ${'$'} puts a literal dollar sign in a string, so the text reads $id. Every
     * fragment OrderDetails reaches, directly or through other fragments, is appended because
     * GraphQL requires each used fragment to be defined in the document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query order(${'$'}id: Int!) { order(id: ${'$'}id) { __typename ...OrderDetails } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"
  }
}
