/*
 * Adapts a flat list of headers and items for a RecyclerView. getItemViewType maps each entry to
 * HEADER or ITEM, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the
 * holder back, so these three must stay in step. Every item row gets the same click listener.
 */
package com.ixvimex.ui.select_option

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentSelectOptionHeaderBinding
import com.ixvimex.databinding.FragmentSelectOptionItemBinding
import com.ixvimex.ui.select_option.model.Option

class OptionItemRecyclerViewAdapter(
    private val values: List<Option>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the two constants throws.
        return when (viewType) {
            HEADER -> {
                OptionHeaderHolder(
                    FragmentSelectOptionHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            ITEM -> {
                OptionItemHolder(
                    FragmentSelectOptionItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> throw Exception("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = values[position]) {
            is Option.Item -> {
                // An item ends its section only when a header follows it, so the list's final item
                // gets no divider; for [H, I, I, H, I] only index 2 shows one.
                val isLastItemInSection =
                    position < values.size - 1 && values[position + 1] is Option.Header
                // The cast holds because getItemViewType returns ITEM here, which makes
                // onCreateViewHolder build an OptionItemHolder.
                val itemHolder = holder as OptionItemHolder
                itemHolder.bind(item, position, isLastItemInSection, itemClickListener)
            }
            is Option.Header -> {
                val headerHolder = holder as OptionHeaderHolder
                headerHolder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int = values.size


    override fun getItemViewType(position: Int): Int {
        // This when compiles without else, so Item and Header are Option's only subtypes.
        return when (values[position]) {
            is Option.Item -> ITEM
            is Option.Header -> HEADER
        }
    }

    companion object {
        const val ITEM = 0
        const val HEADER = 1
    }
}
