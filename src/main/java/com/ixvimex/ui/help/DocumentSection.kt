/*
 * Sealed row model for the help list: either a tag header or one article.
 */
package com.ixvimex.ui.help

import com.ixvimex.network.model.tech_articles.TechArticleListItem

sealed class DocumentSection {
    data class Header(val title: String) : DocumentSection()
    data class Item(val article: TechArticleListItem) : DocumentSection()
}
