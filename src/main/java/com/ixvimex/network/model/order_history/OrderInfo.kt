/*
 * Holds an order's summary as Gson parses it, along with two derived values for display: a
 * formatted price and an order number shifted from the raw server value.
 */
package com.ixvimex.network.model.order_history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Order's general information.
 */
@Parcelize
data class OrderInfo(
    @SerializedName("order_no")
    private val rawOrderNumber: Int,
    @SerializedName("invoice_num")
    val invoiceNumber: String,
    @SerializedName("date_ordered")
    val orderDate: Date,
    @SerializedName("status")
    val status: OrderStatus?,
    @SerializedName("ship_type")
    val shippingType: String?,
    @SerializedName("order_total")
    val totalPrice: Double
) : Parcelable {
    /**
     * Turns 12.5 into "$12.50"; the default locale sets the decimal mark.
     */
    val totalPriceFormatted: String
        get() = "$%.2f".format(totalPrice)
    /**
     * Adds 1000 to the raw value, so raw 42 displays as 1042.
     */
    val orderNumber: Int
        get() = this.rawOrderNumber + 1000
}
