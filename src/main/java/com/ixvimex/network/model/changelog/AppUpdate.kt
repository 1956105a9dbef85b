/*
 * Describes one app release, with its name, version, date, and lists of changes and features, and
 * parcels it. writeToParcel writes the two strings, the date as a Serializable, then each list as
 * a count followed by its entries. createFromParcel must consume the same slots in the same order,
 * or every later read lands on the wrong data.
 */
package com.ixvimex.network.model.changelog

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AppUpdate(
    val appName: String,
    val version: String,
    val date: Date,
    val changes: List<UpdateChange>,
    val features: List<UpdateFeature>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdate> =
            object : Parcelable.Creator<AppUpdate> {
                override fun createFromParcel(parcel: Parcel) =
                    AppUpdate(
                        appName = parcel.readString()!!,
                        version = parcel.readString()!!,
                        date = parcel.readSerializable() as Date,
                        changes =
                            mutableListOf<UpdateChange>().also { changes ->
                                repeat(parcel.readInt()) {
                                    changes.add(
                                        UpdateChange.CREATOR.createFromParcel(parcel),
                                    )
                                }
                            },
                        features =
                            mutableListOf<UpdateFeature>().also { features ->
                                repeat(parcel.readInt()) {
                                    features.add(
                                        UpdateFeature.CREATOR.createFromParcel(parcel),
                                    )
                                }
                            },
                    )

                override fun newArray(size: Int) = arrayOfNulls<AppUpdate>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.appName)
        parcel.writeString(this.version)
        parcel.writeSerializable(this.date)
        // Each list is prefixed by its size, so the reader knows where the changes end and the
        // features begin.
        parcel.writeInt(this.changes.size)
        this.changes.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.features.size)
        this.features.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
