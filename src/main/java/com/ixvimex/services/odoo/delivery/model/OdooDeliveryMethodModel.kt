/*
 * Holds a shipping method's id, name and price copied from its GraphQL fragment, and is
 * serializable so it can be stored inside an order.
 */
package com.ixvimex.services.odoo.delivery.model

import com.ixvimex.fragment.ShippingMethodDetails
import java.io.Serializable

class OdooDeliveryMethodModel(
    data: ShippingMethodDetails
) : Serializable {
    val id: Int = data.id
    val name: String? = data.name
    val price: Double? = data.price

    /**
     * A null, zero or negative price shows as FREE; a price of 4.5 shows as $4.50.
     */
    val priceFormatted: String get() = this.price?.let {
        if(it > 0) String.format("$%.2f", it) else "FREE"
    } ?: "FREE"
}
