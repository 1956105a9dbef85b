/*
 * Parcelable summary of a tech article for lists, whose identity is its document id alone.
 */
package com.ixvimex.network.model.tech_articles

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TechArticleListItem(
    @SerializedName("doc_id")
    val documentId: Int,
    val title: String,
    val author: String,
    @SerializedName("thumbnail")
    val thumbnailURL: String?,
    @SerializedName("tags")
    val tags: List<TechArticleTag>
) : Parcelable {

    // Items are considered equal when they refer to the same document
    override fun equals(other: Any?): Boolean {
        // Two items with the same documentId but a different title or tags are therefore equal,
        // and hashCode returns that id to stay consistent.
        return other === this || (other as? TechArticleListItem)?.documentId == documentId
    }

    override fun hashCode(): Int {
        return documentId
    }
}
