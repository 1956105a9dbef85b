/*
 * Gson reads the available shipping options and the currently selected level.
 */
package com.ixvimex.network.model.checkout

import com.google.gson.annotations.SerializedName

data class ShippingOptionsResponse(
    @SerializedName(value = "selected") val selectedLevel: String,
    @SerializedName(value = "available") val availableOptions: List<ShippingOption>
) {
    /**
     * Null when no option's level equals selectedLevel, and the first match wins.
     */
    val selectedShippingOption get() = availableOptions.firstOrNull{ it.level == selectedLevel }
}
