/*
 * Maps a document reference's id and title from Gson fields.
 */
package com.ixvimex.network.model.product_page

import com.google.gson.annotations.SerializedName

data class ProductExcerpt(
    @SerializedName("doc_id") val documentId: Int,
    @SerializedName("title") val documentTitle: String
)
