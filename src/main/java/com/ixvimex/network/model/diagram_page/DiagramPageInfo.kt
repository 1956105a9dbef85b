/*
 * Holds a diagram page's title and full-size image URL, which Gson fills from JSON through the
 * serialized names, and lets the page travel in a Parcel. writeToParcel and CREATOR must keep the
 * same field order: title first, then URL.
 */
package com.ixvimex.network.model.diagram_page

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiagramPageInfo(
    @SerializedName("page_title") val title: String,
    @SerializedName("crowley_image_url") val fullImageURL: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(fullImageURL)
    }

    companion object {
        // Parceling work
        @JvmField
        val CREATOR: Parcelable.Creator<DiagramPageInfo> =
            object : Parcelable.Creator<DiagramPageInfo> {
                override fun createFromParcel(parcel: Parcel): DiagramPageInfo {
                    // The non-null assertions throw if the parcel holds a null string where the
                    // title or URL should be.
                    return DiagramPageInfo(
                        title = parcel.readString()!!,
                        fullImageURL = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DiagramPageInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
