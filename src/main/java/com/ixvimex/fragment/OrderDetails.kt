/*
 * Holds an order's data as an Apollo GraphQL fragment result. Each nested class pairs a GraphQL
 * __typename with another fragment's data for shipping, addresses, products or gift cards.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every top-level field is nullable, so callers must handle a missing id, total or list.
 */
data class OrderDetails(
  val id: Int?,
  val name: String?,
  val amountTotal: Double?,
  val amountTax: Double?,
  val amountDelivery: Double?,
  val amountSubtotal: Double?,
  val amountGiftCards: Double?,
  val dateOrder: String?,
  val shippingMethod: ShippingMethod?,
  val partner: Partner?,
  val partnerShipping: PartnerShipping?,
  val orderLines: List<OrderLine>?,
  val giftCards: List<GiftCard1>?
) : Fragment.Data {
  data class ShippingMethod(
    val __typename: String,
    val shippingMethodDetails: ShippingMethodDetails
  )

  data class Partner(
    val __typename: String,
    val addressDetails: AddressDetails
  )

  data class PartnerShipping(
    val __typename: String,
    val addressDetails: AddressDetails
  )

  /**
   * Only id is non-null, so a line can exist without a quantity or prices.
   */
  data class OrderLine(
    val id: Int,
    val quantity: Double?,
    val priceUnit: Double?,
    val priceTotal: Double?,
    val giftCard: GiftCard?,
    val product: Product?
  )

  data class Product(
    val __typename: String,
    val orderProductDetails: OrderProductDetails
  )

  data class GiftCard(
    val __typename: String,
    val giftCardDetails: GiftCardDetails
  )

  /**
   * Same shape as GiftCard, but used for the order-level giftCards list rather than per line.
   */
  data class GiftCard1(
    val __typename: String,
    val giftCardDetails: GiftCardDetails
  )
}
