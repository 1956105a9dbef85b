/*
 * Converts the cart-add-item mutation response between JSON and CartAddItemMutation objects, down
 * to the order, whose fields come from the OrderDetails fragment adapter. Data reads cartAddItem
 * and CartAddItem reads order. Order reads __typename, then rewinds and lets
 * OrderDetailsImpl_ResponseAdapter read the same JSON object a second time. That rewind needs the
 * order object buffered, which is why CartAddItem wraps Order with obj(true). On writing, Order
 * puts __typename and the fragment's fields into one object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.CartAddItemMutation
import com.ixvimex.fragment.OrderDetailsImpl_ResponseAdapter

public object CartAddItemMutation_ResponseAdapter {
  public object Data : Adapter<CartAddItemMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cartAddItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartAddItemMutation.Data {
      var _cartAddItem: CartAddItemMutation.CartAddItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cartAddItem =
              CartAddItem.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartAddItemMutation.Data(
          cartAddItem = _cartAddItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartAddItemMutation.Data,
    ) {
      writer.name("cartAddItem")
      CartAddItem.obj().nullable().toJson(writer, customScalarAdapters,
          value.cartAddItem)
    }
  }

  public object CartAddItem : Adapter<CartAddItemMutation.CartAddItem> {
    public val RESPONSE_NAMES: List<String> = listOf("order")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartAddItemMutation.CartAddItem {
      var _order: CartAddItemMutation.Order? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole order object, so the reader that Order.fromJson receives
          // can be rewound.
          0 -> _order = Order.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CartAddItemMutation.CartAddItem(
          order = _order
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartAddItemMutation.CartAddItem,
    ) {
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.order)
    }
  }

  public object Order : Adapter<CartAddItemMutation.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartAddItemMutation.Order {
      var __typename: kotlin.String? = null
      // Only __typename is collected in this pass; the remaining order fields are read by the
      // fragment adapter after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of the order object so the fragment adapter sees every
      // field, including any passed over above.
      reader.rewind()
      val orderDetails = OrderDetailsImpl_ResponseAdapter.OrderDetails.fromJson(reader,
          customScalarAdapters)
      // __typename is required; if the response omits it, the !! throws even though orderDetails
      // was read.
      return CartAddItemMutation.Order(
          __typename = __typename!!,
          orderDetails = orderDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartAddItemMutation.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not under a
      // nested name, matching how fromJson reads them from one object.
      OrderDetailsImpl_ResponseAdapter.OrderDetails.toJson(writer, customScalarAdapters,
          value.orderDetails)
    }
  }
}
