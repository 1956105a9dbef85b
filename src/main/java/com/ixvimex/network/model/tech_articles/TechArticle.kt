/*
 * Full tech article parsed by Gson; the raw doc_link path stays private and is exposed only as a
 * derived absolute link.
 */
package com.ixvimex.network.model.tech_articles

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TechArticle(
    @SerializedName("doc_id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("author")
    val author: String?,
    @SerializedName("doc_link")
    private val documentLinkLastPath: String?,
    @SerializedName("tech_article")
    val info: ArticleInfo?,
    @SerializedName("date_added")
    val dateAdded: Date,
    @SerializedName("date_updated")
    val dateUpdated: Date,
    @SerializedName("content_html")
    val contentHTML: String?,
    @SerializedName("sections")
    val sections: List<ArticleSection>
) {
    /**
     * Built on each read by putting a fixed shop origin before the stored path, as is and with no
     * separator added; null when doc_link was absent.
     */
    val documentLink: String?
        get() {
            return documentLinkLastPath?.let { "https://www.shop.example${it}" }
        }
}
