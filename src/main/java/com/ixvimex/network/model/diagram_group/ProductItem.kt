/*
 * Featured product parsed from JSON; most fields come from renamed keys, and price holds the
 * maximum price.
 */
package com.ixvimex.network.model.diagram_group

import com.google.gson.annotations.SerializedName

data class ProductItem(
    @SerializedName("product_id")
    var id: String,
    val sku: String,
    val name: String,
    val brand: String,
    @SerializedName("price_range")
    val priceRange: String,
    @SerializedName("max_price")
    val price: Double,
    @SerializedName("discount_text")
    val discountText: String?,
    @SerializedName("main_image")
    val image: String?
)
