/*
 * Describes a GraphQL query with no variables that fetches delivery methods, each carrying the
 * ShippingMethodDetails fragment fields. A client sends document() or id() to the server. It then
 * parses the JSON reply with adapter() into Data. rootField() gives the compiled selection tree
 * rooted at the Query type, and serializeVariables writes nothing.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.DeliveryMethodsQuery_ResponseAdapter
import com.ixvimex.fragment.ShippingMethodDetails
import com.ixvimex.selections.DeliveryMethodsQuerySelections

class DeliveryMethodsQuery : Query<DeliveryMethodsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = DeliveryMethodsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixvimex.type.Query.type).
      selections(DeliveryMethodsQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * With no properties, every instance equals every other, and hashCode uses only the class, so
   * equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other?.let{it::class == this::class} ?: false

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * deliveryMethods is nullable, so a null from the server stays distinct from an empty list.
   */
  data class Data(
    val deliveryMethods: List<DeliveryMethod>?
  ) : Query.Data

  /**
   * The fragment's fields are reached through shippingMethodDetails, while __typename is kept
   * alongside it as the document selects it.
   */
  data class DeliveryMethod(
    val __typename: String,
    val shippingMethodDetails: ShippingMethodDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "8a1d81c01da98cf30a850ac3c0026ce09205ae63a108b46d54c00e3e290760b1"

    const val OPERATION_NAME: String = "deliveryMethods"

    val OPERATION_DOCUMENT: String
      get() = "query deliveryMethods { deliveryMethods { __typename ...ShippingMethodDetails } }  fragment ShippingMethodDetails on ShippingMethod { id name price }"
  }
}
