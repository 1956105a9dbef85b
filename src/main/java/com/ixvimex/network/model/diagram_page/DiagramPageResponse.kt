/*
 * Carries one diagram page response, with Gson filling infoList from the "diagram" key, and moves
 * it through an Android Parcel. writeToParcel writes the three lists in a fixed order: infoList,
 * then parts, then refnums. Each list goes out as its size followed by its elements.
 * createFromParcel reads them back in that same order, so any change to one side must be mirrored
 * on the other or the fields will be read from the wrong bytes.
 */
package com.ixvimex.network.model.diagram_page

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiagramPageResponse (
        @SerializedName("diagram")
        val infoList: List<DiagramPageInfo>,
        var parts: List<DiagramPagePart>,
        var refnums: List<DiagramPartReference>
) : Parcelable{

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // The size prefix is what tells createFromParcel how many elements to read before
                // the next list begins; a size of 0 writes nothing more and reads back as an empty
                // list.
                dest.writeInt(infoList.size)
                for (element in infoList)
                        element.writeToParcel(dest,flags)

                dest.writeInt(parts.size)
                for (element in parts)
                        element.writeToParcel(dest,flags)

                dest.writeInt(refnums.size)
                for (element in refnums)
                        element.writeToParcel(dest,flags)
        }

        companion object CREATOR : Parcelable.Creator<DiagramPageResponse> {
                override fun createFromParcel(parcel: Parcel): DiagramPageResponse {
                        val infoList = mutableListOf<DiagramPageInfo>()
                        // The range is built once, so readInt runs a single time to fetch the
                        // count before the element reads that follow it.
                        for(i in 0 until parcel.readInt())
                                infoList.add(DiagramPageInfo.CREATOR.createFromParcel(parcel))

                        val parts = mutableListOf<DiagramPagePart>()
                        for(i in 0 until parcel.readInt())
                                parts.add(DiagramPagePart.CREATOR.createFromParcel(parcel))

                        val refnums = mutableListOf<DiagramPartReference>()
                        for(i in 0 until parcel.readInt())
                                // DiagramPartReference names its companion CREATOR, so
                                // createFromParcel is called on the class directly.
                                refnums.add(DiagramPartReference.createFromParcel(parcel))

                        return DiagramPageResponse(
                                infoList = infoList,
                                parts = parts,
                                refnums = refnums
                        )
                }

                override fun newArray(size: Int): Array<DiagramPageResponse?> {
                        return arrayOfNulls(size)
                }

        }
}
