/*
 * Callback the article adapter invokes with the tapped article.
 */
package com.ixvimex.ui.tech_articles_list.adapter

import com.ixvimex.network.model.tech_articles.TechArticleListItem

interface OnArticleClickListener {
    fun onClick(article: TechArticleListItem)
}
