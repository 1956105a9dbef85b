/*
 * Holds one purchased line item in the shape Gson fills from JSON, with order_no mapped to
 * orderNumber, and lets it travel between Android components as a Parcelable. writeToParcel and
 * createFromParcel form a pair that must keep one field order.
 */
package com.ixvimex.network.model.receipt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoogleAnalyticsItem(val id: Int,
                               val name: String,
                               val sku: String,
                               val manufacturer: String,
                               val quantity: Int,
                               val price: Double,
                               @SerializedName("order_no") val orderNumber: Int) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in constructor order, and any change here needs the same change in
     * createFromParcel. Otherwise later values are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(manufacturer)
        parcel.writeInt(quantity)
        parcel.writeDouble(price)
        parcel.writeInt(orderNumber)
    }

    companion object CREATOR : Parcelable.Creator<GoogleAnalyticsItem> {

        override fun createFromParcel(parcel: Parcel): GoogleAnalyticsItem {
            val id = parcel.readInt()
            // A null string in the parcel makes these asserted reads throw, because the three text
            // fields are non-nullable.
            val name = parcel.readString()!!
            val sku = parcel.readString()!!
            val manufacturer = parcel.readString()!!
            val quantity = parcel.readInt()
            val price = parcel.readDouble()
            val orderNumber = parcel.readInt()
            return GoogleAnalyticsItem(id, name, sku, manufacturer, quantity, price, orderNumber)
        }

        override fun newArray(size: Int): Array<GoogleAnalyticsItem?> {
            return arrayOfNulls(size)
        }
    }
}
