/*
 * Holds an invoice's prices, order date and line items as Gson reads them, offers dollar-formatted
 * price strings, and passes the whole invoice through a Parcel. The items are written one after
 * another behind a count, and createFromParcel uses that count to read them back in the same
 * order.
 */
package com.ixvimex.network.model.receipt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import java.util.Date

data class Invoice(
        @SerializedName("subtotal") val subtotalPrice: Double,
        @SerializedName("tax") val taxPrice: Double,
        @SerializedName("ship_charge") val shippingPrice: Double,
        @SerializedName("total") val totalPrice: Double,
        @SerializedName("date_ordered") val dateOrdered: Date,
        @SerializedName("order_items") val items: List<InvoiceOrderItem>) : Parcelable {

    override fun describeContents() = 0

    /**
     * The pattern is a literal dollar sign followed by two decimals, so 12.5 gives "$12.50". All
     * four formatted prices use the same pattern.
     */
    val subtotalPriceFormatted: String
    get() = "$%.2f".format(subtotalPrice)

    val taxPriceFormatted: String
    get() = "$%.2f".format(taxPrice)

    val shippingPriceFormatted: String
    get() = "$%.2f".format(shippingPrice)

    val totalPriceFormatted: String
    get() = "$%.2f".format(totalPrice)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(subtotalPrice)
        parcel.writeDouble(taxPrice)
        parcel.writeDouble(shippingPrice)
        parcel.writeDouble(totalPrice)
        parcel.writeSerializable(dateOrdered)
        // The count comes first so the reader knows how many items follow, and an empty list
        // writes just 0.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            val subtotalPrice = parcel.readDouble()
            val taxPrice = parcel.readDouble()
            val shippingPrice = parcel.readDouble()
            val totalPrice = parcel.readDouble()
            // readSerializable returns an untyped value, so the cast restores the Date written
            // above.
            val dateOrdered = parcel.readSerializable() as Date
            val size = parcel.readInt()
            val items = ArrayList<InvoiceOrderItem>(size)
            for (i in 0 until size) {
                items.add(parcelableCreator<InvoiceOrderItem>().createFromParcel(parcel))
            }
            return Invoice(subtotalPrice, taxPrice, shippingPrice, totalPrice, dateOrdered, items)
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
