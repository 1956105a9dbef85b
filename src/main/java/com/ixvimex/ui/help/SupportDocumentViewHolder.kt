/*
 * Shows one article title in a list row and forwards taps on the row to an OnItemClickListener,
 * passing the article and its position.
 */
package com.ixvimex.ui.help

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentSelectOptionItemBinding

class SupportDocumentViewHolder(binding: FragmentSelectOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val title: TextView = binding.itemTitle

    fun bind(item: DocumentSection.Item, position: Int, clickListener: OnItemClickListener) {
        title.text = item.article.title

        // The position is captured when the row is bound and stays as passed until the row is
        // bound again.
        itemView.setOnClickListener {
            clickListener.onItemClicked(item.article, position)
        }
    }
}
