/*
 * Carries one change description as a Parcelable, written and read back as a single string.
 */
package com.ixvimex.network.model.changelog

import android.os.Parcel
import android.os.Parcelable

data class UpdateChange(val description: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateChange> =
            object : Parcelable.Creator<UpdateChange> {
                // The !! throws if the parcel holds a null string at this position.
                override fun createFromParcel(parcel: Parcel) = UpdateChange(description = parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<UpdateChange>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(description)
    }
}
