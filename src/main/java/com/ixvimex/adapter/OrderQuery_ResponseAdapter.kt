/*
 * Converts the order query's JSON response into OrderQuery.Data and back. Data requires an "order"
 * object and hands it to Order. Order reads __typename, then rewinds the buffered object so the
 * order details fragment adapter can read every field again. Writing puts __typename first, then
 * the fragment's fields inside the same object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.OrderQuery
import com.ixvimex.fragment.OrderDetailsImpl_ResponseAdapter

object OrderQuery_ResponseAdapter {

  object Data : Adapter<OrderQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "order"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.Data {
      var order: OrderQuery.Order? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nullable fields in the other adapters, this one has no nullable().
          // obj(true) buffers the order object so Order.fromJson can rewind it.
          0 -> order = Order.obj(true).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      return OrderQuery.Data(
        order = order!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.Data) {
      writer.name("order")
      Order.obj(true).toJson(writer, customScalarAdapters, value.order)
    }
  }

  object Order : Adapter<OrderQuery.Order> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.Order {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      // The object was buffered by obj(true) in Data, so this rewind is possible.
      // OrderDetails.fromJson reads from the first field, __typename included.
      reader.rewind()
      val orderDetails = OrderDetailsImpl_ResponseAdapter.OrderDetails.fromJson(reader, customScalarAdapters)

      return OrderQuery.Order(
        __typename = __typename!!,
        orderDetails = orderDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the object that already holds __typename, with no
      // name of its own.
      OrderDetailsImpl_ResponseAdapter.OrderDetails.toJson(writer, customScalarAdapters, value.orderDetails)
    }
  }
}
