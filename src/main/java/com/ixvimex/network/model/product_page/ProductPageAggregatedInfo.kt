/*
 * Carries Gson-mapped display values for a product page: price and discount text, shipping class,
 * status and inventory, average rating text and rating count.
 */
package com.ixvimex.network.model.product_page

import com.ixvimex.network.model.diagram_page.ShipClass
import com.google.gson.annotations.SerializedName

data class ProductPageAggregatedInfo(
    @SerializedName("price_text") val priceText: String,
    @SerializedName("disc_text") val discountText: String?,
    @SerializedName("ship_class") val shipClass: ShipClass?,
    @SerializedName("ship_status") val shipStatus: String,
    @SerializedName("ship_inventory") val shipInventory: String,
    @SerializedName("avg_rating") val averageRating: String?,
    @SerializedName("num_ratings") val numberOfRating: Int
)
