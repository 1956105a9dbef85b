/*
 * Callback that receives a tapped tech article and its list position.
 */
package com.ixvimex.ui.help

import com.ixvimex.network.model.tech_articles.TechArticleListItem

interface OnItemClickListener {
    fun onItemClicked(item: TechArticleListItem, index: Int)
}
