/*
 * Describes one part shown on a diagram page, which Gson maps from JSON through the serialized
 * names: product ids, line and level placement, price strings, image and reference numbers, and
 * shipping data. writeToParcel and CREATOR.createFromParcel work as a pair and must write and read
 * every field in the same order. Each nullable Int goes out as a 0/1 presence flag, followed by
 * the value only when it is present, so the reader takes the flag first.
 */
package com.ixvimex.network.model.diagram_page

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiagramPagePart(
    // -----Actual part datapoints-----
    @SerializedName("product_id") val id: Int?,
    val name: String,
    val sku: String?,
    @SerializedName("odoo_product_product_id") val odooProductVariantId: Int?,
    @SerializedName("odoo_product_template_id") val odooProductTemplateId: Int?,

    // ----Diagram part specific datapoints-----
    @SerializedName("lineno") val lineNumber: Int,
    @SerializedName("levelno") val levelNumber: Int,
    @SerializedName("linedescr") val lineDescription: String,
    @SerializedName("notes") val notes: String?,

    // ----All possible prices-----
    @SerializedName("base_price") val basePrice: String,
    @SerializedName("retail_price") val retailPrice: String,
    @SerializedName("discount_text") val discountText: String?,

    // ----Image URL and reference numbers-----
    @SerializedName("sm_image") val imageURL: String,
    @SerializedName("refno") val refNumber: String,
    @SerializedName("partno") val partNumber: String?,


    // ----Shipping----
    @SerializedName("ship_class") val shipClass: ShipClass?,
    @SerializedName("ship_status") val shipStatus: String
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the flag 0. An id of 5 writes 1 and then 5, so the reader can tell
        // a missing id from a real zero.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        // writeString accepts null, so nullable strings such as sku need no flag, and readString
        // gives the null back.
        dest.writeString(sku)
        if (odooProductVariantId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(odooProductVariantId)
        }
        if (odooProductTemplateId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(odooProductTemplateId)
        }
        dest.writeInt(lineNumber)
        dest.writeInt(levelNumber)
        dest.writeString(lineDescription)
        dest.writeString(notes)
        dest.writeString(basePrice)
        dest.writeString(retailPrice)
        dest.writeString(discountText)
        dest.writeString(imageURL)
        dest.writeString(refNumber)
        dest.writeString(partNumber)
        // writeParcelable also accepts a null shipClass, and readParcelable restores it as null.
        dest.writeParcelable(shipClass, flags)
        dest.writeString(shipStatus)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DiagramPagePart> = object : Parcelable.Creator<DiagramPagePart> {
            // Named arguments are evaluated in the order written, which matches the write order.
            // Each nullable Int reads its flag and then reads the value only when the flag is
            // nonzero. Fields marked with !! throw if the parcel held null for them.
            override fun createFromParcel(source: Parcel): DiagramPagePart = DiagramPagePart(
                id = if (source.readInt() == 0) null else source.readInt(),
                name = source.readString()!!,
                sku = source.readString(),
                odooProductVariantId = if (source.readInt() == 0) null else source.readInt(),
                odooProductTemplateId = if (source.readInt() == 0) null else source.readInt(),
                lineNumber = source.readInt(),
                levelNumber = source.readInt(),
                lineDescription = source.readString()!!,
                notes = source.readString(),
                basePrice = source.readString()!!,
                retailPrice = source.readString()!!,
                discountText = source.readString(),
                imageURL = source.readString()!!,
                refNumber = source.readString()!!,
                partNumber = source.readString(),
                shipClass = source.readParcelable(DiagramPagePart::class.java.classLoader),
                shipStatus = source.readString()!!
            )

            override fun newArray(size: Int): Array<DiagramPagePart?> = arrayOfNulls(size)
        }
    }
}
