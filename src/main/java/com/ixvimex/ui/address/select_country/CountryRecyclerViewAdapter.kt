/*
 * Feeds a fixed list of strings into a RecyclerView, creating one CountryItemHolder per visible
 * row and binding each with its string and the shared click listener.
 */
package com.ixvimex.ui.address.select_country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentSelectOptionItemBinding

/**
 * [RecyclerView.Adapter] that can display a [String].
 */
class CountryRecyclerViewAdapter(
    private val values: List<String>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryItemHolder {
        val holder = CountryItemHolder(
            FragmentSelectOptionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        return holder
    }

    /**
     * The cast relies on onCreateViewHolder, which only ever creates CountryItemHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = values[holder.bindingAdapterPosition]
        (holder as CountryItemHolder).bind(item, position, itemClickListener)
    }

    /**
     * Reads the list size on each call; the adapter itself never adds or removes items.
     */
    override fun getItemCount(): Int = values.size

}
