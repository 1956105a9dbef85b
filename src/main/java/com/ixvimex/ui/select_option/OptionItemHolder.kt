/*
 * Displays one selectable option row: bind sets the title, shows a divider when the row ends a
 * section, and forwards clicks.
 */
package com.ixvimex.ui.select_option

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentSelectOptionItemBinding
import com.ixvimex.ui.select_option.model.Option

class OptionItemHolder(binding: FragmentSelectOptionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title: TextView = binding.itemTitle
    private val sectionDivider: View = binding.itemSectionDivider

    fun bind(
        item: Option.Item,
        position: Int,
        isLastItemInSection: Boolean,
        clickListener: OnItemClickListener
    ) {
        title.text = item.title
        sectionDivider.visibility = if (isLastItemInSection) View.VISIBLE else View.GONE
        // The lambda captures the position given at bind time, which counts header rows too.
        itemView.setOnClickListener { clickListener.onItemClicked(item, position) }
    }
}
