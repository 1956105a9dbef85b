/*
 * Reads and writes the cart query response as CartQuery objects. Data holds a nullable cart, Cart
 * holds a nullable order, and Order combines __typename with the OrderDetails fragment.
 * Order.fromJson makes two passes over one JSON object: it first picks out __typename, then
 * rewinds so OrderDetailsImpl_ResponseAdapter can read the fragment fields. Cart makes this
 * possible by reading the order through obj(true). toJson reverses the path, with Order writing
 * __typename and then the fragment fields side by side.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.CartQuery
import com.ixvimex.fragment.OrderDetailsImpl_ResponseAdapter

public object CartQuery_ResponseAdapter {
  public object Data : Adapter<CartQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cart")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.Data {
      var _cart: CartQuery.Cart? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and an absent cart field yield a Data whose cart is null.
          0 -> _cart = Cart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartQuery.Data(
          cart = _cart
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartQuery.Data,
    ) {
      writer.name("cart")
      Cart.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
    }
  }

  public object Cart : Adapter<CartQuery.Cart> {
    public val RESPONSE_NAMES: List<String> = listOf("order")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.Cart {
      var _order: CartQuery.Order? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the order object so it can be rewound inside Order.fromJson.
          0 -> _order = Order.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CartQuery.Cart(
          order = _order
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartQuery.Cart,
    ) {
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.order)
    }
  }

  public object Order : Adapter<CartQuery.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.Order {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, the fragment adapter would start after the fields already consumed
      // and would miss them.
      reader.rewind()
      val orderDetails = OrderDetailsImpl_ResponseAdapter.OrderDetails.fromJson(reader,
          customScalarAdapters)
      // Throws through !! when __typename was absent, even if the fragment fields were present.
      return CartQuery.Order(
          __typename = __typename!!,
          orderDetails = orderDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartQuery.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the order object, after __typename.
      OrderDetailsImpl_ResponseAdapter.OrderDetails.toJson(writer, customScalarAdapters,
          value.orderDetails)
    }
  }
}
