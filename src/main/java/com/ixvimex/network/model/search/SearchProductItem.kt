/*
 * Gson model for one product search hit; account name and large image may be absent, so they are
 * nullable.
 */
package com.ixvimex.network.model.search

import com.google.gson.annotations.SerializedName

data class SearchProductItem(
    @SerializedName("product_id")
    val id: Int,
    @SerializedName("mfg_account_id")
    val mfg: Int,
    val name: String,
    @SerializedName("account_name")
    val accountName: String?,
    @SerializedName("lg_image")
    val logoImage: String?
)
