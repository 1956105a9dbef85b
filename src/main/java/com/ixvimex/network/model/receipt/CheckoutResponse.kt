/*
 * Carries the receipt that Gson maps from the RECEIPT key, and moves it across Android parcels as
 * the receipt's own data alone.
 */
package com.ixvimex.network.model.receipt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CheckoutResponse(@SerializedName("RECEIPT") val receipt: Receipt) : Parcelable {
    override fun describeContents() = 0
    /**
     * Nothing but the receipt is written, so reading must start directly with the receipt's
     * creator, as createFromParcel does.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = receipt.writeToParcel(parcel, flags)

    companion object CREATOR : Parcelable.Creator<CheckoutResponse> {

        override fun createFromParcel(parcel: Parcel): CheckoutResponse {
            return CheckoutResponse(parcelableCreator<Receipt>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CheckoutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
