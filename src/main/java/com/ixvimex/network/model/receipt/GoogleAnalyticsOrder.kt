/*
 * Holds order-level totals from JSON, such as tax, shipping, order total and a display name. It
 * makes them Parcelable with a hand-written write and read pair that share one field order.
 */
package com.ixvimex.network.model.receipt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoogleAnalyticsOrder(@SerializedName("order_no") val orderNumber: Int,
                                @SerializedName("tax") val tax: Double,
                                @SerializedName("shipping") val shipping: Double,
                                @SerializedName("ordertotal") val orderTotal: Double,
                                @SerializedName("display_name") val displayName: String) : Parcelable {
    override fun describeContents() = 0
    /**
     * The order is an int, then three doubles, then a string, and createFromParcel reads exactly
     * this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderNumber)
        parcel.writeDouble(tax)
        parcel.writeDouble(shipping)
        parcel.writeDouble(orderTotal)
        parcel.writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<GoogleAnalyticsOrder> {
        override fun createFromParcel(parcel: Parcel): GoogleAnalyticsOrder {
            val orderNumber = parcel.readInt()
            val tax = parcel.readDouble()
            val shipping = parcel.readDouble()
            val orderTotal = parcel.readDouble()
            // A null string here throws, because displayName is non-nullable.
            val displayName = parcel.readString()!!
            return GoogleAnalyticsOrder(orderNumber, tax, shipping, orderTotal, displayName)
        }

        override fun newArray(size: Int): Array<GoogleAnalyticsOrder?> {
            return arrayOfNulls(size)
        }
    }
}
