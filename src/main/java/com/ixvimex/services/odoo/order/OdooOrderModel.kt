/*
 * Converts a GraphQL order fragment into a serializable order with a parsed date, amounts,
 * addresses, shipping method, line items and gift cards. All values are computed once at
 * construction: missing amounts become 0.0, missing nested objects become null and missing lists
 * become empty. The formatted getters render the stored amounts as dollar strings with two
 * decimals.
 */
package com.ixvimex.services.odoo.order

import com.ixvimex.fragment.OrderDetails
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.delivery.model.OdooDeliveryMethodModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OdooOrderModel(
    orderDetails: OrderDetails
): Serializable {

    val id: Int? = orderDetails.id
    val name: String? = orderDetails.name
    /**
     * A missing date parses the empty string, which throws and, like any text that does not match
     * this pattern, leaves orderDate null.
     */
    val orderDate: Date? = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(orderDetails.dateOrder ?: "")
    }catch (e:Exception){ null }

    val tax: Double = orderDetails.amountTax ?: 0.0
    val shipping: Double = orderDetails.amountDelivery ?: 0.0
    val total: Double = orderDetails.amountTotal ?: 0.0
    val subtotal: Double = orderDetails.amountSubtotal ?: 0.0
    val giftCardsAmount: Double = orderDetails.amountGiftCards ?: 0.0

    val shippingAddress: OdooAddressModel? = orderDetails.partnerShipping
        ?.let { OdooAddressModel(it.addressDetails) }
    val billingAddress: OdooAddressModel? = orderDetails.partner
        ?.let { OdooAddressModel(it.addressDetails) }
    val shippingMethod: OdooDeliveryMethodModel? = orderDetails.shippingMethod
        ?.let { OdooDeliveryMethodModel(it.shippingMethodDetails) }

    /**
     * Lines without product details come back null from OdooOrderLineModel and are skipped.
     */
    val items: List<OdooOrderLineModel> = orderDetails.orderLines
        ?.mapNotNull { OdooOrderLineModel(it) } ?: emptyList()
    val giftCards: List<OdooGiftCard> = orderDetails.giftCards?.map { OdooGiftCard(it.giftCardDetails) } ?: emptyList()

    val subtotalPriceFormatted: String get() = String.format("$%.2f", subtotal)
    val shippingPriceFormatted : String get() = String.format("$%.2f", shipping)
    val taxPriceFormatted : String get() = String.format("$%.2f", tax)
    val totalPriceFormatted : String get() = String.format("$%.2f", total)

    /**
     * True only when at least one gift card is applied and the remaining total is exactly 0.0.
     */
    fun isPayableWithOnlyGiftCards() = giftCards.isNotEmpty() && total==0.0

}
