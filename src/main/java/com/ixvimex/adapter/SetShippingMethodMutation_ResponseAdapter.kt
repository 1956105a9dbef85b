/*
 * Converts the SetShippingMethodMutation response between JSON and its data classes through three
 * nested levels. Data hands the setShippingMethod value to SetShippingMethod, which hands the
 * order value to Order. Order reads __typename, rewinds, and passes the same object to the
 * OrderDetails fragment adapter. Only Order rewinds, so only the adapter wrapping Order is
 * buffered, while the outer levels stream.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.SetShippingMethodMutation
import com.ixvimex.fragment.OrderDetailsImpl_ResponseAdapter

object SetShippingMethodMutation_ResponseAdapter {

  object Data : Adapter<SetShippingMethodMutation.Data> {
    val RESPONSE_NAMES = listOf("setShippingMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingMethodMutation.Data {
      var setShippingMethod: SetShippingMethodMutation.SetShippingMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because SetShippingMethod reads its
          // fields once and never rewinds. A missing key leaves setShippingMethod null.
          0 -> setShippingMethod = SetShippingMethod.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetShippingMethodMutation.Data(setShippingMethod)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetShippingMethodMutation.Data) {
      writer.name("setShippingMethod")
      SetShippingMethod.obj().nullable().toJson(writer, customScalarAdapters, value.setShippingMethod)
    }

  }

  object Order : Adapter<SetShippingMethodMutation.Order> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingMethodMutation.Order {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the buffering that SetShippingMethod applies through obj(true). On a
      // streaming reader, the fragment could not read the object a second time.
      reader.rewind()
      val orderDetails = OrderDetailsImpl_ResponseAdapter.OrderDetails.fromJson(reader, customScalarAdapters)

      // The !! throws if the order object had no __typename key.
      return SetShippingMethodMutation.Order(
          __typename = __typename!!,
          orderDetails = orderDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetShippingMethodMutation.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The OrderDetails fields are written into the object already holding __typename, not into a
      // nested object.
      OrderDetailsImpl_ResponseAdapter.OrderDetails.toJson(writer, customScalarAdapters, value.orderDetails)

    }
  }

  object SetShippingMethod : Adapter<SetShippingMethodMutation.SetShippingMethod> {
    val RESPONSE_NAMES = listOf("order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingMethodMutation.SetShippingMethod {
      var order: SetShippingMethodMutation.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each order object so that Order can rewind it, and nullable() maps a
          // JSON null to a null order.
          0 -> order = Order.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetShippingMethodMutation.SetShippingMethod(order)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetShippingMethodMutation.SetShippingMethod) {
      writer.name("order")
      // A null order is written as an explicit JSON null under the order key.
      Order.obj(true).nullable().toJson(writer, customScalarAdapters, value.order)
    }

  }

}
