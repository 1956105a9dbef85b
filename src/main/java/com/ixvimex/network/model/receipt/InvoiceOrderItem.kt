/*
 * Holds one invoice line that Gson parses from JSON, mapping your_price and ext_price onto
 * yourPrice and totalPrice, and is Parcelable so it can be passed between Android components.
 */
package com.ixvimex.network.model.receipt

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceOrderItem(
    val name: String,
    val quantity: Int,
    val price: Double,
    @SerializedName("your_price")
    val yourPrice: Double,
    val sku: String,
    @SerializedName("ext_price")
    val totalPrice: Double
) : Parcelable {

    /**
     * Formats with two decimals, so 7.5 gives "$7.50"; the default locale decides the decimal
     * separator.
     */
    val totalPriceFormatted: String
        get() = "$%.2f".format(totalPrice)

}
