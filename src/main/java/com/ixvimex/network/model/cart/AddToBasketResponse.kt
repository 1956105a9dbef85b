/*
 * Gson-mapped reply to adding an item: the basket number plus nested AddItemInfo flags.
 */
package com.ixvimex.network.model.cart

import com.google.gson.annotations.SerializedName

data class AddToBasketResponse(
    @SerializedName("BASKETNUM")
    val basketNumber: String,
    @SerializedName("ADDITEM")
    val addInfo: AddItemInfo
)
