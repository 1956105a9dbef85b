/*
 * Pairs a feature id with an integer flag, which Gson parses from feature_id and
 * is_breaking_change, and parcels both as a string followed by an int.
 */
package com.ixvimex.network.model.changelog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateFeature(
    @SerializedName("feature_id") val id: String,
    @SerializedName("is_breaking_change") val isBreaking: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateFeature> =
            object : Parcelable.Creator<UpdateFeature> {
                // Reads the id and then the flag, matching the write order in writeToParcel; the
                // !! throws on a null string.
                override fun createFromParcel(parcel: Parcel) =
                    UpdateFeature(
                        id = parcel.readString()!!,
                        isBreaking = parcel.readInt(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<UpdateFeature>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.id)
        parcel.writeInt(this.isBreaking)
    }
}
