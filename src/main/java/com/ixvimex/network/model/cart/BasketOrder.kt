/*
 * Holds a basket's order totals, which Gson parses from the JSON keys in the annotations, and
 * passes them between components as a Parcelable. writeToParcel and CREATOR must handle the five
 * fields in the same order: three doubles, then the string, then the int. The formatted getters
 * render the prices for display.
 */
package com.ixvimex.network.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketOrder(
    @SerializedName("orderTotal") val totalPrice: Double,
    @SerializedName("tax") val taxPrice: Double,
    @SerializedName("shipping") val shippingPrice: Double,
    @SerializedName("basketNum") val basketNumber: String,
    @SerializedName("group_menu_id") val groupId: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketOrder> =
            object : Parcelable.Creator<BasketOrder> {
                // Reads the fields back in exactly the order writeToParcel wrote them; the !!
                // throws if the string slot holds null.
                override fun createFromParcel(parcel: Parcel) =
                    BasketOrder(
                        totalPrice = parcel.readDouble(),
                        taxPrice = parcel.readDouble(),
                        shippingPrice = parcel.readDouble(),
                        basketNumber = parcel.readString()!!,
                        groupId = parcel.readInt(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<BasketOrder>(size)
            }
    }

    /**
     * Rounds to two decimals using the default locale, so 12.5 becomes $12.50 where the decimal
     * separator is a dot.
     */
    val totalPriceFormatted: String
        get() = String.format("$%.2f", totalPrice)

    val taxPriceFormatted: String
        get() = String.format("$%.2f", taxPrice)

    val shippingPriceFormatted: String
        get() = String.format("$%.2f", shippingPrice)

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(taxPrice)
        parcel.writeDouble(shippingPrice)
        parcel.writeString(basketNumber)
        parcel.writeInt(groupId)
    }
}
