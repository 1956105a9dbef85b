/*
 * Gson target for a product page payload, grouping aggregate info with lists of product entries,
 * images, repair-story reviews, also-purchased items and document excerpts under their JSON keys.
 */
package com.ixvimex.network.model.product_page

import com.ixvimex.network.model.diagram_group.ProductItem
import com.google.gson.annotations.SerializedName

data class ProductPageResponse(
    @SerializedName("agg") val aggregatedInfo: ProductPageAggregatedInfo,
    @SerializedName("product") val productList: List<ProductPageItem>,
    @SerializedName("images") val imageList: List<ProductPageImage>,
    @SerializedName("repair_stories") val reviews: List<ProductReview>,
    @SerializedName("also_purchased") val alsoPurchased: List<ProductItem>,
    @SerializedName("doc_excerpts") val excerpts: List<ProductExcerpt>
)
