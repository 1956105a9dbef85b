/*
 * Stores one line of a diagram as a Room row in the parts table, tied to its diagram by diagramId,
 * and parcels it field by field. Each nullable Int is written as a 0 or 1 presence flag, followed
 * by the value only when it is present. Nullable Strings rely on Parcel's own null handling. The
 * private constructor must read every field in the same order that writeToParcel writes it.
 */
package com.ixvimex.database.entity.diagram_page

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a diagrams row also deletes every parts row whose diagramId matches it, and the index
 * lets rows be found by diagramId without scanning the whole table.
 */
@Entity(
    tableName = "parts",
    foreignKeys = [ForeignKey(entity = DiagramEntity::class, parentColumns = ["id"], childColumns = ["diagramId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("diagramId")]
)
data class PartEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val odooProductVariantId: Int?,
    val odooProductTemplateId: Int?,
    val diagramId: String,
    val productId: Int?,
    val sku: String?,
    val imageURL: String?,
    val basePrice: String,
    val retailPrice: String,
    val discountText: String?,
    val name: String,
    val lineDescription: String,
    val notes: String?,
    val lineNumber: Int,
    val levelNumber: Int,
    val referrerNumber: String,
    val partNumber: String?,
    val shipClass: String?,
    val shipStatus: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        odooProductVariantId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        odooProductTemplateId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        diagramId = parcel.readString()!!,
        productId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        sku = parcel.readString(),
        imageURL = parcel.readString(),
        basePrice = parcel.readString()!!,
        retailPrice = parcel.readString()!!,
        discountText = parcel.readString(),
        name = parcel.readString()!!,
        lineDescription = parcel.readString()!!,
        notes = parcel.readString(),
        lineNumber = parcel.readInt(),
        levelNumber = parcel.readInt(),
        referrerNumber = parcel.readString()!!,
        partNumber = parcel.readString(),
        shipClass = parcel.readString(),
        shipStatus = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null becomes a single 0 and a value becomes 1 followed by the value, so a real value
        // of 0 round-trips instead of being taken for null.
        if (odooProductVariantId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(odooProductVariantId)
        }
        if (odooProductTemplateId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(odooProductTemplateId)
        }
        parcel.writeString(diagramId)
        if (productId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        parcel.writeString(sku)
        parcel.writeString(imageURL)
        parcel.writeString(basePrice)
        parcel.writeString(retailPrice)
        parcel.writeString(discountText)
        parcel.writeString(name)
        parcel.writeString(lineDescription)
        parcel.writeString(notes)
        parcel.writeInt(lineNumber)
        parcel.writeInt(levelNumber)
        parcel.writeString(referrerNumber)
        parcel.writeString(partNumber)
        parcel.writeString(shipClass)
        parcel.writeString(shipStatus)
    }

    companion object CREATOR : Parcelable.Creator<PartEntity> {
        override fun createFromParcel(parcel: Parcel): PartEntity {
            return PartEntity(parcel)
        }

        override fun newArray(size: Int): Array<PartEntity?> {
            return arrayOfNulls(size)
        }
    }
}
