/*
 * Manufacturer accounts, each with a numeric id and a display name. Each constant's Gson
 * SerializedName matches its id, so a JSON value such as "24" deserializes to SUZUKI.
 */
package com.ixvimex.ui.select_engine.model

import com.google.gson.annotations.SerializedName

enum class MfgAccount(val id: Int) {
    @SerializedName("1")
    BRP(1) {
        override fun localizedName(): String = "BRP Marine"
    },

    @SerializedName("10")
    YAMAHA(10) {
        override fun localizedName(): String = "Yamaha Marine"
    },

    @SerializedName("2")
    MERCURY(2) {
        override fun localizedName(): String = "Mercury Marine"
    },

    @SerializedName("24")
    SUZUKI(24) {
        override fun localizedName(): String = "Suzuki Marine"
    },

    @SerializedName("21")
    OBR(21) {
        override fun localizedName(): String = "Outboard Recycle"
    };

    /**
     * Each constant overrides this with a fixed English display string.
     */
    abstract fun localizedName(): String
}
