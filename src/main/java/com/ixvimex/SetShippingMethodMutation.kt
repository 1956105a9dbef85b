/*
 * Describes a GraphQL mutation that selects a shipping method by its integer id and reads back the
 * updated order. The data class holds the single variable, and serializeVariables passes it to the
 * variables adapter, which writes it into the request JSON. adapter() parses the response's data
 * object into the nested Data, SetShippingMethod and Order classes. rootField() supplies the
 * selection tree rooted at the Mutation type, and the companion constants are what the id,
 * document and name accessors return.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.SetShippingMethodMutation_ResponseAdapter
import com.ixvimex.adapter.SetShippingMethodMutation_VariablesAdapter
import com.ixvimex.fragment.OrderDetails
import com.ixvimex.selections.SetShippingMethodMutationSelections

data class SetShippingMethodMutation(
  val id: Int,
) : Mutation<SetShippingMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes id as the $id variable; because it is a non-null Int it is always present in the
   * output.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = SetShippingMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the data adapter so that it reads a JSON object, producing Data with its nested
   * nullable fields.
   */
  override fun adapter(): Adapter<Data> = SetShippingMethodMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" because that key holds the response's top-level object, and its
   * selections mirror the fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixvimex.type.Mutation.type
  )
  .selections(SetShippingMethodMutationSelections.__root)
  .build()

  data class Data(
    val setShippingMethod: SetShippingMethod?,
  ) : Mutation.Data

  /**
   * Null when the server returns no result for setShippingMethod; order can be null on its own
   * even when this object is present.
   */
  data class SetShippingMethod(
    val order: Order?,
  )

  /**
   * __typename is requested next to ...OrderDetails, and the fragment's fields are read from the
   * same JSON object into orderDetails.
   */
  data class Order(
    val __typename: String,
    val orderDetails: OrderDetails,
  )

  companion object {
    const val OPERATION_ID: String = "789d55b84d9db7da5a1eb3e223a3d4ec27eeb931de195a064c2f2b33a7e9fa1a"

    /**
     * The text has to include every fragment it spreads, down to nested ones such as StateDetails
     * inside CountryDetails, because the server resolves each spread only from definitions in the
     * same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setShippingMethod(\$id: Int!) { setShippingMethod(shippingMethodId: \$id) { order { __typename ...OrderDetails } } }  fragment ShippingMethodDetails on ShippingMethod { id name price }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }  fragment GiftCardDetails on GiftCard { id code }  fragment OrderProductDetails on Product { id name sku description thumbnail price qty visibility }  fragment OrderDetails on Order { id name amountTotal amountTax amountDelivery amountSubtotal amountGiftCards dateOrder shippingMethod { __typename ...ShippingMethodDetails } partner { __typename ...AddressDetails } partnerShipping { __typename ...AddressDetails } orderLines { id quantity priceUnit priceTotal giftCard { __typename ...GiftCardDetails } product { __typename ...OrderProductDetails } } giftCards { __typename ...GiftCardDetails } }"

    const val OPERATION_NAME: String = "setShippingMethod"
  }
}
