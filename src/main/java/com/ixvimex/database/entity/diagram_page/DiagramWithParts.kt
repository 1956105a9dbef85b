/*
 * Pairs one diagram row with every parts row whose diagramId equals its id, as loaded by Room
 * through the relation. It parcels the diagram's own fields first, then the part count, then each
 * part, and reads them back in the same order.
 */
package com.ixvimex.database.entity.diagram_page

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

data class DiagramWithParts(
    @Embedded
    val diagram: DiagramEntity,
    @Relation(parentColumn = "id", entityColumn = "diagramId")
    val parts: List<PartEntity>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        diagram = DiagramEntity.CREATOR.createFromParcel(parcel),
        parts = mutableListOf<PartEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PartEntity.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the diagram inline with no length or marker, so the reader must consume exactly
        // the bytes DiagramEntity writes before it reads the part count.
        diagram.writeToParcel(parcel, flags)
        parcel.writeInt(parts.size)
        parts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DiagramWithParts> {
        override fun createFromParcel(parcel: Parcel): DiagramWithParts {
            return DiagramWithParts(parcel)
        }

        override fun newArray(size: Int): Array<DiagramWithParts?> {
            return arrayOfNulls(size)
        }
    }
}
