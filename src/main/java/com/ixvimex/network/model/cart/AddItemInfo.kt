/*
 * Gson maps the upper-case SUCCESS and PRODUCTFOUND keys onto two add-item result flags.
 */
package com.ixvimex.network.model.cart

import com.google.gson.annotations.SerializedName

data class AddItemInfo (
    @SerializedName("SUCCESS")
    val success: Boolean,
    @SerializedName("PRODUCTFOUND")
    val productFound: Boolean
)
