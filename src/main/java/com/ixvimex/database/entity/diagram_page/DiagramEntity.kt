/*
 * Stores one diagram as a Room row in the diagrams table and makes it Parcelable by writing id,
 * title, the reference count, each reference, then imageURL. The private constructor reads them
 * back in that exact order, so both sides must change together.
 */
package com.ixvimex.database.entity.diagram_page

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixvimex.network.model.diagram_page.DiagramPartReference

@Entity(tableName = "diagrams")
data class DiagramEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    val referrerNumbers: List<DiagramPartReference>,
    val imageURL: String
): Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        title = parcel.readString()!!,
        referrerNumbers = mutableListOf<DiagramPartReference>().apply {
            // Reads the count written before the references; a count of 0 gives the empty range
            // 1..0, so the list stays empty.
            val size = parcel.readInt()
            for (i in 1..size) {
                add(DiagramPartReference.CREATOR.createFromParcel(parcel))
            }
        },
        imageURL = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(referrerNumbers.size)
        referrerNumbers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageURL)
    }

    companion object CREATOR : Parcelable.Creator<DiagramEntity> {
        override fun createFromParcel(parcel: Parcel): DiagramEntity {
            return DiagramEntity(parcel)
        }

        override fun newArray(size: Int): Array<DiagramEntity?> {
            return arrayOfNulls(size)
        }
    }
}
