/*
 * Represents one order line with its quantity, prices, optional gift card and product, and formats
 * the prices for display.
 */
package com.ixvimex.services.odoo.order

import com.ixvimex.fragment.OrderDetails
import java.io.Serializable

class OdooOrderLineModel(
    val id: Int,
    val quantity: Double,
    val unitPrice: Double,
    val totalPrice: Double,
    val giftCard: OdooGiftCard?,
    val product: OdooProduct
) : Serializable {

    /**
     * For example, a unitPrice of 3.5 gives $3.50.
     */
    val priceFormatted: String get() = "${String.format("$%.2f", unitPrice)}"
    val totalPriceFormatted: String get() = "${String.format("$%.2f", totalPrice)}"

    companion object{

        /**
         * Returns null when the line has no product details, which lets OdooOrderModel drop such
         * lines with mapNotNull; a missing quantity or price defaults to 0.0, and a gift card is
         * attached only when present.
         */
        operator fun invoke(line: OrderDetails.OrderLine) = 
            line.product?.orderProductDetails
                ?.let { 
                    OdooOrderLineModel(
                        id = line.id,
                        quantity = line.quantity ?: 0.0,
                        unitPrice = line.priceUnit ?: 0.0,
                        totalPrice = line.priceTotal ?: 0.0,
                        giftCard = line.giftCard?.let { card -> OdooGiftCard(card.giftCardDetails) },
                        product = OdooProduct(it)
                    )
                }
    }
}
