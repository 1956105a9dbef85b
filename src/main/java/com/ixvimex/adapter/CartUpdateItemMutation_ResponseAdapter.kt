/*
 * Converts the JSON response of the cart item update mutation into CartUpdateItemMutation data
 * objects and back. The chain runs from Data through CartUpdateItem to Order, and each level reads
 * one optional field by name. Order reads __typename and then hands the whole order object to the
 * shared OrderDetails fragment adapter. The order object is buffered by obj(true), which is
 * required because Order.fromJson rewinds the reader before the fragment adapter reads it. Writing
 * walks the same chain and emits fields in the same order.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.CartUpdateItemMutation
import com.ixvimex.fragment.OrderDetailsImpl_ResponseAdapter

public object CartUpdateItemMutation_ResponseAdapter {
  /**
   *  For `Data` adapter corresponds to:
   *    ```
   *  {
   *    "cartUpdateItem": "CartUpdateItem"    # Nullable
   *  }
   *    ```
   */
  public object Data : Adapter<CartUpdateItemMutation.Data> {
    /**
     * selectName reports a match as the index in this list, so 0 means cartUpdateItem.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cartUpdateItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartUpdateItemMutation.Data {
      var cartUpdateItem: CartUpdateItemMutation.CartUpdateItem? = null
      // Any selectName result other than 0 breaks the loop; an absent cartUpdateItem field leaves
      // the value null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cartUpdateItem =
              CartUpdateItem.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CartUpdateItemMutation.Data(
        cartUpdateItem = cartUpdateItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartUpdateItemMutation.Data,
    ) {
      writer.name("cartUpdateItem")
      CartUpdateItem.obj().nullable().toJson(writer,
          customScalarAdapters, value.cartUpdateItem)
    }
  }

  /**
   *  For `CartUpdateItem` adapter corresponds to:
   *    ```
   *  {
   *    "order": Order    # Nullable
   *  }
   *    ```
   */
  public object CartUpdateItem : Adapter<CartUpdateItemMutation.CartUpdateItem> {
    public val RESPONSE_NAMES: List<String> = listOf("order")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartUpdateItemMutation.CartUpdateItem {
      var order: CartUpdateItemMutation.Order? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what makes the later rewind inside Order.fromJson
          // possible; a JSON null becomes a null order.
          0 -> order = Order.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CartUpdateItemMutation.CartUpdateItem(
        order = order
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartUpdateItemMutation.CartUpdateItem,
    ) {
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.order)
    }
  }

  /**
   *  For `Order` adapter corresponds to:
   *    ```
   *  {
   *    "__typename": String,
   *    | ...OrderDetails
   *  }
   *    ```
   *
   *  @see [com.ixvimex.fragment.OrderDetails]
   */
  public object Order : Adapter<CartUpdateItemMutation.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartUpdateItemMutation.Order {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed fields that OrderDetails also needs, so the reader goes back
      // to the start of the buffered object before the fragment reads it.
      reader.rewind()
      val orderDetails =
          OrderDetailsImpl_ResponseAdapter.OrderDetails.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the order object carried no __typename field.
      return CartUpdateItemMutation.Order(
        __typename = __typename!!,
        orderDetails = orderDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartUpdateItemMutation.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OrderDetails writes its fields into the same JSON object directly after __typename, with
      // no nested object of its own.
      OrderDetailsImpl_ResponseAdapter.OrderDetails.toJson(writer, customScalarAdapters,
          value.orderDetails)
    }
  }
}
