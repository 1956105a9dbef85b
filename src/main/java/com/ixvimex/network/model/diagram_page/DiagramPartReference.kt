/*
 * Holds one part reference as a label and four integer coordinates. It goes through a Parcel as
 * five ints, written and read back in the same fixed order.
 */
package com.ixvimex.network.model.diagram_page

import android.os.Parcel
import android.os.Parcelable

data class DiagramPartReference(
        val label: Int,
        val x1: Int,
        val y1: Int,
        val x2: Int,
        val y2: Int
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The write order label, x1, y1, x2, y2 must match the reads in createFromParcel, since a
         * Parcel has no field names.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(label)
                dest.writeInt(x1)
                dest.writeInt(y1)
                dest.writeInt(x2)
                dest.writeInt(y2)

        }

        companion object CREATOR : Parcelable.Creator<DiagramPartReference> {
                override fun createFromParcel(parcel: Parcel): DiagramPartReference {
                        // Named arguments are evaluated in the order written, so the five readInt
                        // calls consume the values in the same order writeToParcel wrote them.
                        return DiagramPartReference(
                                label = parcel.readInt(),
                                x1 = parcel.readInt(),
                                y1 = parcel.readInt(),
                                x2 = parcel.readInt(),
                                y2 = parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<DiagramPartReference?> {
                        return arrayOfNulls(size)
                }

        }
}
