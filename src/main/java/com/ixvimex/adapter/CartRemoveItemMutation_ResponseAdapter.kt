/*
 * Converts the JSON response of the cart item removal mutation into CartRemoveItemMutation data
 * objects and back, with one nested adapter for each level of the response. Data reads the
 * optional cartRemoveItem object through CartRemoveItem. CartRemoveItem reads the optional order
 * through Order. Order reads __typename and then passes the same JSON object to the shared
 * OrderDetails fragment adapter. Order is wrapped with obj(true) so its object is buffered, which
 * lets Order.fromJson rewind and read it a second time; each toJson writes the same fields that
 * its fromJson reads.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.CartRemoveItemMutation
import com.ixvimex.fragment.OrderDetailsImpl_ResponseAdapter

public object CartRemoveItemMutation_ResponseAdapter {
  /**
   *  For `Data` adapter corresponds to:
   *    ```
   *  {
   *    "cartRemoveItem": "CartRemoveItem"    # Nullable
   *  }
   *    ```
   */
  public object Data : Adapter<CartRemoveItemMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so 0 stands for
     * cartRemoveItem.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cartRemoveItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartRemoveItemMutation.Data {
      var cartRemoveItem: CartRemoveItemMutation.CartRemoveItem? = null
      while(true) {
        // Reading continues until selectName returns anything other than 0, which ends the loop;
        // if the field never appears, cartRemoveItem stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cartRemoveItem =
              CartRemoveItem.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartRemoveItemMutation.Data(
        cartRemoveItem = cartRemoveItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartRemoveItemMutation.Data,
    ) {
      writer.name("cartRemoveItem")
      CartRemoveItem.obj().nullable().toJson(writer, customScalarAdapters, value.cartRemoveItem)
    }
  }

  /**
   *  For `CartRemoveItem` adapter corresponds to:
   *    ```
   *  {
   *    "order": Order    # Nullable
   *  }
   *    ```
   */
  public object CartRemoveItem : Adapter<CartRemoveItemMutation.CartRemoveItem> {
    public val RESPONSE_NAMES: List<String> = listOf("order")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartRemoveItemMutation.CartRemoveItem {
      var order: CartRemoveItemMutation.Order? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the order object so Order.fromJson can rewind it; nullable() maps a
          // JSON null to a null order.
          0 -> order = Order.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CartRemoveItemMutation.CartRemoveItem(
        order = order
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartRemoveItemMutation.CartRemoveItem,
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
  public object Order : Adapter<CartRemoveItemMutation.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartRemoveItemMutation.Order {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered order object, so the fragment adapter sees every
      // field, including those the loop above moved past while looking for __typename.
      reader.rewind()
      val orderDetails =
          OrderDetailsImpl_ResponseAdapter.OrderDetails.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the response had no __typename, so a missing
      // type name fails the parse instead of producing a partial Order.
      return CartRemoveItemMutation.Order(
        __typename = __typename!!,
        orderDetails = orderDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartRemoveItemMutation.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written right after __typename into the same object, which mirrors how
      // fromJson reads both from one object.
      OrderDetailsImpl_ResponseAdapter.OrderDetails.toJson(writer, customScalarAdapters,
          value.orderDetails)
    }
  }
}
