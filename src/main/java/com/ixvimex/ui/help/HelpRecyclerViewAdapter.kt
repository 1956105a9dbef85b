/*
 * Recycler adapter for the mixed help list of section headers and article rows. getItemViewType
 * maps each row's subtype to ITEM or HEADER, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the holder back by the same subtype, so the two mappings must stay
 * in step. Rows are only ever appended, through addItems.
 */
package com.ixvimex.ui.help

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentSelectOptionHeaderBinding
import com.ixvimex.databinding.FragmentSelectOptionItemBinding

class HelpRecyclerViewAdapter(
    private val values: ArrayList<DocumentSection>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM = 0;
        const val HEADER = 1;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM -> {
                val binding = FragmentSelectOptionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                SupportDocumentViewHolder(binding)
            }
            HEADER -> {
                val binding = FragmentSelectOptionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return DocumentSectionHeaderViewHolder(binding)
            }
            else -> throw Exception("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = values[position]
        if (item is DocumentSection.Item) {
            val isLastItem =
                position < values.size - 1 && values[position+1] is DocumentSection.Header
            // The cast holds because getItemViewType reported ITEM for this position, so
            // onCreateViewHolder built a SupportDocumentViewHolder.
            val vh = holder as SupportDocumentViewHolder
            vh.bind(item, position, itemClickListener)
        } else if (item is DocumentSection.Header) {
            val vh = holder as DocumentSectionHeaderViewHolder
            vh.bind(item)
        }
    }

    override fun getItemCount(): Int = values.size

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a new subtype fails compilation
        // here until it is mapped.
        return when (val item = values[position]) {
            is DocumentSection.Item -> ITEM
            is DocumentSection.Header -> HEADER
        }
    }

    fun addItems(items: List<DocumentSection>) {
        val startPos = values.size
        values.addAll(items)
        // Only the new range is announced. For example, 3 existing rows plus 4 new ones gives
        // inserted positions 3 to 6.
        notifyItemRangeInserted(startPos, items.size)
    }
}
