/*
 * One titled section of a tech article, carrying its body as HTML text plus the images shown with
 * it.
 */
package com.ixvimex.network.model.tech_articles

import com.google.gson.annotations.SerializedName

data class ArticleSection(
    @SerializedName("section_id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("content_html")
    val contentHTML: String,
    @SerializedName("images")
    val images: List<SectionImage>
)
