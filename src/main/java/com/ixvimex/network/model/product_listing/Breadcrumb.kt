/*
 * Gson reads one breadcrumb's display name from its name field.
 */
package com.ixvimex.network.model.product_listing

import com.google.gson.annotations.SerializedName

data class Breadcrumb(
    @SerializedName("name") val name: String
)
