/*
 * One page of tech article items and the total page count.
 */
package com.ixvimex.network.model.tech_articles

data class TechArticlesPageResponse(
    val items: List<TechArticleListItem>,
    val totalPages: Int
)
