/*
 * Diagram page model from JSON, made Parcelable so it can pass between Android components as three
 * strings.
 */
package com.ixvimex.network.model.diagram_group

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiagramPage(
    @SerializedName("pageid")
    val id: String,
    @SerializedName("page_title")
    val title: String,
    @SerializedName("crowley_thumb_url")
    val url: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the non-null assertions throw
     * if a string comes back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(url)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiagramPage> = object : Parcelable.Creator<DiagramPage> {
            override fun createFromParcel(source: Parcel): DiagramPage =
                DiagramPage(source)
            override fun newArray(size: Int): Array<DiagramPage?> = arrayOfNulls(size)
        }
    }

}
