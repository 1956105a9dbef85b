/*
 * Holds the Gson-mapped URL of a product page's large image.
 */
package com.ixvimex.network.model.product_page

import com.google.gson.annotations.SerializedName

data class ProductPageImage(
    @SerializedName("xl_image") val bigImageURL: String
)
