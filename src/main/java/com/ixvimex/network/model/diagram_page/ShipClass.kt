/*
 * Lists the shipping classes a part can have. Each constant carries a wire value matching its
 * SerializedName, a display name from getName and a hex color. Parceling stores the enum constant
 * name rather than the wire value, and create maps wire values back to constants.
 */
package com.ixvimex.network.model.diagram_page

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class ShipClass (val value: String) : Parcelable{

    @SerializedName("now")
    NOW(value = "now"){
        override fun getName(): String {
            return "Ships Immediately"
        }
        override fun getColor(): String {
            // LATER, POSSIBLE_DELAYS and BACKORDERED all share the color #eb9641; only NOW and
            // NEVER have colors of their own.
            return "#66be6a"
        }
    },
    @SerializedName("later")
    LATER(value = "later"){
        override fun getName(): String {
            return "Leaves in 6-8 days"
        }
        override fun getColor(): String {
            return "#eb9641"
        }
    },
    @SerializedName("never")
    NEVER(value = "never"){
        override fun getName(): String {
            return "No Longer Available"
        }
        override fun getColor(): String {
            return "#f75355"
        }
    },
    @SerializedName("possible_delays")
    POSSIBLE_DELAYS(value = "possible_delays"){
        override fun getName(): String {
            return "Possible delays"
        }
        override fun getColor(): String {
            return "#eb9641"
        }
    },
    @SerializedName("backordered")
    BACKORDERED(value = "backordered"){
        override fun getName(): String {
            return "Backordered"
        }
        override fun getColor(): String {
            return "#eb9641"
        }
    };

    abstract fun getColor(): String
    /**
     * Kotlin would give this property the JVM getter getColor, which clashes with the abstract
     * getColor above; the JvmName colorValue avoids that clash.
     */
    @get:JvmName("colorValue") val color: String get() = getColor()
    abstract fun getName(): String

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enum.name gives the constant name, such as POSSIBLE_DELAYS, not the getName display text
        // or the wire value, so valueOf can restore it.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipClass> = object : Parcelable.Creator<ShipClass> {
            override fun createFromParcel(parcel: Parcel): ShipClass {
                // A null string throws on the !!, and a name that is not a constant makes valueOf
                // throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShipClass?> {
                return arrayOfNulls(size)
            }
        }

        // Unknown values map to NEVER
        fun create(fromString: String): ShipClass{
            // The match is on the wire value, so "possible_delays" gives POSSIBLE_DELAYS, but the
            // constant name "POSSIBLE_DELAYS" is not matched and gives NEVER.
            return when(fromString){
                NOW.value -> NOW
                LATER.value -> LATER
                BACKORDERED.value -> BACKORDERED
                NEVER.value -> NEVER
                POSSIBLE_DELAYS.value -> POSSIBLE_DELAYS
                else -> NEVER
            }
        }
    }

}
