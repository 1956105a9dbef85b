/*
 * Converts the OrderDetails fragment between JSON and its Kotlin model using Apollo Kotlin
 * adapters. The OrderDetails adapter matches each JSON key against its RESPONSE_NAMES list and
 * hands nested objects to the sibling adapters in this file: ShippingMethod, Partner,
 * PartnerShipping, each OrderLine (which uses GiftCard and Product), and GiftCard1 for the gift
 * card list. Each of those wrappers except OrderLine reads only __typename, rewinds the reader,
 * and passes the same JSON object to another fragment's adapter, which reads the remaining fields.
 * Every call site that reaches a rewinding adapter uses obj(true), which buffers the object so the
 * rewind works. toJson writes the fields in the same order, and each nested fragment adapter adds
 * its fields to the object its wrapper opened.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested adapter keeps no per-call state besides locals, so a single instance serves every
 * parse and write.
 */
object OrderDetailsImpl_ResponseAdapter {

  /**
   * Adapter for an order line's giftCard. Its code matches GiftCard1 except for the model type it
   * builds.
   */
  object GiftCard : Adapter<com.ixvimex.fragment.OrderDetails.GiftCard> {
    /**
     * Collects __typename first, then rewinds so GiftCardDetails can read the whole object,
     * including __typename again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails.GiftCard {
      var __typename: String? = null
      // The loop runs until selectName gives an index with no branch below. For this one-name
      // list, any result other than 0 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the current object. The caller reaches this adapter through
      // obj(true), which buffers the object so it can be read a second time.
      reader.rewind()
      val giftCardDetails = GiftCardDetailsImpl_ResponseAdapter.GiftCardDetails.fromJson(reader,
          customScalarAdapters)
      // The !! throws if the object had no __typename key, so a gift card without a typename fails
      // the whole parse.
      return com.ixvimex.fragment.OrderDetails.GiftCard(
        __typename = __typename!!,
        giftCardDetails = giftCardDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails.GiftCard
    ) {
      // No beginObject or endObject is called here. The obj() wrapper at the call site opens and
      // closes the object, and the fragment adapter writes its fields into it after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GiftCardDetailsImpl_ResponseAdapter.GiftCardDetails.toJson(writer, customScalarAdapters, value.giftCardDetails)
    }

    /**
     * Index 0 in this list is the 0 branch in fromJson, so the two must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Element adapter for the top-level giftCards list. It has the same steps as GiftCard but builds
   * OrderDetails.GiftCard1.
   */
  object GiftCard1 : Adapter<com.ixvimex.fragment.OrderDetails.GiftCard1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails.GiftCard1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val giftCardDetails = GiftCardDetailsImpl_ResponseAdapter.GiftCardDetails.fromJson(reader,
          customScalarAdapters)
      return com.ixvimex.fragment.OrderDetails.GiftCard1(
        __typename = __typename!!,
        giftCardDetails = giftCardDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails.GiftCard1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GiftCardDetailsImpl_ResponseAdapter.GiftCardDetails.toJson(writer, customScalarAdapters, value.giftCardDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the fields of an object that the caller has already opened. This adapter calls neither
   * beginObject nor rewind itself.
   */
  object OrderDetails : Adapter<com.ixvimex.fragment.OrderDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails {
      // Every local starts as null and is passed to the constructor without !!. A key missing from
      // the JSON therefore leaves that property null rather than failing.
      var id: Int? = null
      var name: String? = null
      var amountTotal: Double? = null
      var amountTax: Double? = null
      var amountDelivery: Double? = null
      var amountSubtotal: Double? = null
      var amountGiftCards: Double? = null
      var dateOrder: String? = null
      var shippingMethod: com.ixvimex.fragment.OrderDetails.ShippingMethod? = null
      var partner: com.ixvimex.fragment.OrderDetails.Partner? = null
      var partnerShipping: com.ixvimex.fragment.OrderDetails.PartnerShipping? = null
      var orderLines: List<com.ixvimex.fragment.OrderDetails.OrderLine>? = null
      var giftCards: List<com.ixvimex.fragment.OrderDetails.GiftCard1>? = null
      while(true) {
        // Each branch number is the position of its key in RESPONSE_NAMES. For example,
        // "amountTotal" is at position 2, so branch 2 fills amountTotal.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> amountTotal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> amountTax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> amountDelivery = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> amountSubtotal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> amountGiftCards = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> dateOrder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object because ShippingMethod.fromJson rewinds it. nullable()
          // turns a JSON null into a null property instead of calling the adapter.
          8 -> shippingMethod = ShippingMethod.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> partner = Partner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> partnerShipping = PartnerShipping.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // obj() is unbuffered here because OrderLine reads every field in one pass and never
          // rewinds. list() reads a JSON array and nullable() applies only to the whole array. A
          // JSON null gives a null list, [] gives an empty list, and the elements themselves are
          // not nullable.
          11 -> orderLines = OrderLine.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Buffered because GiftCard1 rewinds each array element before handing it to
          // GiftCardDetails.
          12 -> giftCards = GiftCard1.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Returns the parsed values as they were read, with no cross-checks. For example,
      // amountTotal is not compared with amountSubtotal plus amountTax.
      return com.ixvimex.fragment.OrderDetails(
        id = id,
        name = name,
        amountTotal = amountTotal,
        amountTax = amountTax,
        amountDelivery = amountDelivery,
        amountSubtotal = amountSubtotal,
        amountGiftCards = amountGiftCards,
        dateOrder = dateOrder,
        shippingMethod = shippingMethod,
        partner = partner,
        partnerShipping = partnerShipping,
        orderLines = orderLines,
        giftCards = giftCards
      )
    }

    /**
     * Writes all thirteen keys every time, in the RESPONSE_NAMES order. Null properties go through
     * the nullable adapters and come out as JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("amountTotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountTotal)
      writer.name("amountTax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountTax)
      writer.name("amountDelivery")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountDelivery)
      writer.name("amountSubtotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountSubtotal)
      writer.name("amountGiftCards")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountGiftCards)
      writer.name("dateOrder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOrder)
      writer.name("shippingMethod")
      // Uses the same wrapper chain as fromJson. The obj() wrapper emits the braces, and
      // ShippingMethod writes __typename followed by the ShippingMethodDetails fields.
      ShippingMethod.obj(true).nullable().toJson(writer, customScalarAdapters, value.shippingMethod)
      writer.name("partner")
      Partner.obj(true).nullable().toJson(writer, customScalarAdapters, value.partner)
      writer.name("partnerShipping")
      PartnerShipping.obj(true).nullable().toJson(writer, customScalarAdapters, value.partnerShipping)
      writer.name("orderLines")
      // Writes a JSON array of order line objects, or null when orderLines is null.
      OrderLine.obj().list().nullable().toJson(writer, customScalarAdapters, value.orderLines)
      writer.name("giftCards")
      GiftCard1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.giftCards)
    }

    /**
     * Adding a key here needs a matching when branch at the same index in fromJson and a matching
     * write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "amountTotal", "amountTax",
        "amountDelivery", "amountSubtotal", "amountGiftCards", "dateOrder", "shippingMethod",
        "partner", "partnerShipping", "orderLines", "giftCards")
  }

  /**
   * Order line adapter. Of its six fields, only id is required.
   */
  object OrderLine : Adapter<com.ixvimex.fragment.OrderDetails.OrderLine> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails.OrderLine {
      var id: Int? = null
      var quantity: Double? = null
      var priceUnit: Double? = null
      var priceTotal: Double? = null
      var giftCard: com.ixvimex.fragment.OrderDetails.GiftCard? = null
      var product: com.ixvimex.fragment.OrderDetails.Product? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null IntAdapter, unlike every field in OrderDetails.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> priceUnit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> priceTotal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because GiftCard rewinds to let GiftCardDetails read the same object.
          4 -> giftCard = GiftCard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Buffered because Product rewinds to let OrderProductDetails read the same object.
          5 -> product = Product.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the JSON line had no id key. The other five properties may stay null.
      return com.ixvimex.fragment.OrderDetails.OrderLine(
        id = id!!,
        quantity = quantity,
        priceUnit = priceUnit,
        priceTotal = priceTotal,
        giftCard = giftCard,
        product = product
      )
    }

    /**
     * Writes id with IntAdapter and the rest with nullable adapters, in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails.OrderLine
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("priceUnit")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceUnit)
      writer.name("priceTotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceTotal)
      writer.name("giftCard")
      GiftCard.obj(true).nullable().toJson(writer, customScalarAdapters, value.giftCard)
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
    }

    /**
     * Order must match the when branches in fromJson. For example, "giftCard" is at index 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "quantity", "priceUnit", "priceTotal",
        "giftCard", "product")
  }

  /**
   * Billing-partner wrapper. Its steps match PartnerShipping, and both delegate to AddressDetails
   * for the address fields.
   */
  object Partner : Adapter<com.ixvimex.fragment.OrderDetails.Partner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails.Partner {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // AddressDetails needs the full object, so the reader returns to its start. The buffering
      // comes from obj(true) at the OrderDetails call site.
      reader.rewind()
      val addressDetails = AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader,
          customScalarAdapters)
      // Throws through !! if __typename was absent.
      return com.ixvimex.fragment.OrderDetails.Partner(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails.Partner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // AddressDetails writes its fields into the same object after __typename.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Shipping-partner wrapper. It is built exactly like Partner but produces
   * OrderDetails.PartnerShipping.
   */
  object PartnerShipping : Adapter<com.ixvimex.fragment.OrderDetails.PartnerShipping> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails.PartnerShipping {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so AddressDetails can read the whole object. This depends on obj(true) at the call
      // site.
      reader.rewind()
      val addressDetails = AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader,
          customScalarAdapters)
      return com.ixvimex.fragment.OrderDetails.PartnerShipping(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails.PartnerShipping
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the address fields after __typename inside the object opened by the obj() wrapper.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Wraps the ShippingMethodDetails fragment behind a required __typename.
   */
  object ShippingMethod : Adapter<com.ixvimex.fragment.OrderDetails.ShippingMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails.ShippingMethod {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ShippingMethodDetails can read the whole buffered object from its start.
      reader.rewind()
      val shippingMethodDetails =
          ShippingMethodDetailsImpl_ResponseAdapter.ShippingMethodDetails.fromJson(reader,
          customScalarAdapters)
      // Throws through !! if __typename was absent.
      return com.ixvimex.fragment.OrderDetails.ShippingMethod(
        __typename = __typename!!,
        shippingMethodDetails = shippingMethodDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails.ShippingMethod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ShippingMethodDetails writes its fields after __typename.
      ShippingMethodDetailsImpl_ResponseAdapter.ShippingMethodDetails.toJson(writer, customScalarAdapters, value.shippingMethodDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Product wrapper for an order line. It reads __typename, then lets OrderProductDetails parse
   * the rest.
   */
  object Product : Adapter<com.ixvimex.fragment.OrderDetails.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.OrderDetails.Product {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from Product.obj(true) in OrderLine so the reader can go back to the
      // start of the object.
      reader.rewind()
      val orderProductDetails =
          OrderProductDetailsImpl_ResponseAdapter.OrderProductDetails.fromJson(reader,
          customScalarAdapters)
      // Throws through !! if __typename was absent.
      return com.ixvimex.fragment.OrderDetails.Product(
        __typename = __typename!!,
        orderProductDetails = orderProductDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixvimex.fragment.OrderDetails.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OrderProductDetails writes its fields after __typename into the same JSON object.
      OrderProductDetailsImpl_ResponseAdapter.OrderProductDetails.toJson(writer, customScalarAdapters, value.orderProductDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
