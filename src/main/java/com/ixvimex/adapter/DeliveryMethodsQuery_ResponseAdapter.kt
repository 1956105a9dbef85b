/*
 * Converts the JSON response of the delivery methods query into DeliveryMethodsQuery.Data and
 * back. Data reads the one top-level key and passes each array element to DeliveryMethod.
 * DeliveryMethod reads __typename, rewinds the buffered element, and lets the shipping method
 * details fragment adapter read the same object again. Writing emits each element's __typename,
 * followed by the fragment's fields in the same object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.DeliveryMethodsQuery
import com.ixvimex.fragment.ShippingMethodDetailsImpl_ResponseAdapter

object DeliveryMethodsQuery_ResponseAdapter {

  object Data : Adapter<DeliveryMethodsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "deliveryMethods"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryMethodsQuery.Data {
      var deliveryMethods: List<DeliveryMethodsQuery.DeliveryMethod>? = null

      // selectName returns 0 only for "deliveryMethods", and any other result ends the loop. If
      // the key never appears, deliveryMethods stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so DeliveryMethod.fromJson can rewind it. list()
          // reads a JSON array, and nullable() turns a JSON null into a null field instead of
          // failing.
          0 -> deliveryMethods = DeliveryMethod.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      return DeliveryMethodsQuery.Data(
        deliveryMethods = deliveryMethods
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryMethodsQuery.Data) {
      writer.name("deliveryMethods")
      DeliveryMethod.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.deliveryMethods)
    }
  }

  object DeliveryMethod : Adapter<DeliveryMethodsQuery.DeliveryMethod> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryMethodsQuery.DeliveryMethod {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      // rewind works only because Data wrapped this adapter in obj(true). The fragment adapter
      // then reads the whole element from its start, __typename included.
      reader.rewind()
      val shippingMethodDetails = ShippingMethodDetailsImpl_ResponseAdapter.ShippingMethodDetails.fromJson(reader, customScalarAdapters)

      return DeliveryMethodsQuery.DeliveryMethod(
        __typename = __typename!!,
        shippingMethodDetails = shippingMethodDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryMethodsQuery.DeliveryMethod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields straight into the current object, with no name
      // before them.
      ShippingMethodDetailsImpl_ResponseAdapter.ShippingMethodDetails.toJson(writer, customScalarAdapters, value.shippingMethodDetails)
    }
  }
}
