/*
 * Holds a card's number, expiry month, expiry year and cvc, and lets the card pass through an
 * Android Parcel.
 */
package com.ixvimex.network.model.checkout

import android.os.Parcel
import android.os.Parcelable

data class CreditCard(
    val number: String,
    val expireMonth: String,
    val expireYear: String,
    val cvc: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = object : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(parcel: Parcel): CreditCard =
                CreditCard(parcel)

            override fun newArray(size: Int): Array<CreditCard?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Reads the four strings in the same order that writeToParcel writes them, and a null string
     * throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this field order in step with the private parcel constructor, since a Parcel reads
     * values back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(expireMonth)
        parcel.writeString(expireYear)
        parcel.writeString(cvc)
    }

}
