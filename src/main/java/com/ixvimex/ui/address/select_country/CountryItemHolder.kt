/*
 * Shows one option string in a list row and reports taps on the whole row to the listener, with
 * the item and position given at bind time.
 */
package com.ixvimex.ui.address.select_country

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentSelectOptionItemBinding

class CountryItemHolder(
        binding: FragmentSelectOptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    private val title = binding.itemTitle

    fun bind(item: String, position: Int, clickListener: OnItemClickListener) {
        title.text = item
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows.
        itemView.setOnClickListener {
            clickListener.onItemClicked(item, position)
        }
    }

}
