/*
 * An image within an article section, keyed by its id, with a large-size image URL.
 */
package com.ixvimex.network.model.tech_articles

import com.google.gson.annotations.SerializedName

data class SectionImage(
    @SerializedName("doc_image_id")
    val id: Int,
    @SerializedName("lg_image")
    val largeImageURL: String
)
