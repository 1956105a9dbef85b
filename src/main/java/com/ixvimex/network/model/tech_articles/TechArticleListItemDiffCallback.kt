/*
 * Lets DiffUtil match tech article rows by documentId, then rebind a matched row only when equals
 * reports changed contents.
 */
package com.ixvimex.network.model.tech_articles

import androidx.recyclerview.widget.DiffUtil

class TechArticleListItemDiffCallback : DiffUtil.ItemCallback<TechArticleListItem>() {

    override fun areItemsTheSame(oldItem: TechArticleListItem, newItem: TechArticleListItem): Boolean =
        oldItem.documentId == newItem.documentId

    override fun areContentsTheSame(oldItem: TechArticleListItem, newItem: TechArticleListItem): Boolean =
        oldItem == newItem
}
