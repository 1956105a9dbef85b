/*
 * Supplier stock status that Gson reads from lowercase JSON values and that can be passed between
 * Android components as a Parcelable; each constant also supplies a display label through getName.
 */
package com.ixvimex.network.model.product_page

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class SupplierAvailability(val value: String) : Parcelable {
    @SerializedName("unavailable") UNAVAILABLE("unavailable") {
        override fun getName() = "Unavailable"
    },
    @SerializedName("limited") LIMITED("limited") {
        override fun getName() = "Limited"
    },
    @SerializedName("cross_ship") CROSS_SHIP("cross_ship") {
        override fun getName() = "Cross Ship"
    },
    @SerializedName("no_data") NO_DATA("no_data") {
        override fun getName() = "No data"
    };

    abstract fun getName(): String

    companion object {
        /**
         * Matching on value is case-sensitive, and any unrecognized string, such as "Cross_Ship"
         * or "foo", falls back to NO_DATA.
         */
        fun create(fromString: String): SupplierAvailability {
            return when {
                fromString == UNAVAILABLE.value -> UNAVAILABLE
                fromString == LIMITED.value -> LIMITED
                fromString == CROSS_SHIP.value -> CROSS_SHIP
                fromString == NO_DATA.value -> NO_DATA
                else -> NO_DATA
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SupplierAvailability> = object : Parcelable.Creator<SupplierAvailability> {
            // Passes the string written by writeToParcel to valueOf, so it must match a constant
            // name exactly; a null read throws at the !!.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SupplierAvailability>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
