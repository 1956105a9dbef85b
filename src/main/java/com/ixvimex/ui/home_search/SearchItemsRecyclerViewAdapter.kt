/*
 * Adapts a mixed list of search products and engines for a RecyclerView, using one holder class
 * and one layout for both. getItemViewType chooses a view type from each element's runtime class,
 * onCreateViewHolder inflates the same layout for either type, and onBindViewHolder checks the
 * element's class again to call the matching bind overload with the current query and listener.
 */
package com.ixvimex.ui.home_search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.SearchProductItemBinding
import com.ixvimex.network.model.search.SearchEngine
import com.ixvimex.network.model.search.SearchProductItem

/**
 * values and searchQuery are mutable, and each bind reads whatever they hold at that moment.
 */
class SearchItemsRecyclerViewAdapter(
    var values : List<Any>,
    var searchQuery: String? = null,
    private val searchItemClickListener: OnSearchItemClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val SEARCH_PRODUCT_ITEM = 0
        const val SEARCH_ENGINE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemHolder {
        return when (viewType) {
            // Both types build an identical holder, so the type number only separates rows in
            // RecyclerView's view pool.
            SEARCH_PRODUCT_ITEM, SEARCH_ENGINE_ITEM -> SearchItemHolder(
                SearchProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw Exception("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The element is matched by runtime class because the list is typed as Any.
        when (values[position]) {
            is SearchProductItem -> {
                val item = values[position] as SearchProductItem
                (holder as SearchItemHolder).bind(item, searchQuery, position, searchItemClickListener)
            }
            is SearchEngine -> {
                val item = values[position] as SearchEngine
                (holder as SearchItemHolder).bind(item, searchQuery, position, searchItemClickListener)
            }
        }
    }

    override fun getItemCount() = values.size

    /**
     * Any element that is not a SearchProductItem is reported as an engine row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (values[position]) {
            is SearchProductItem -> SEARCH_PRODUCT_ITEM
            else -> SEARCH_ENGINE_ITEM
        }
    }
}
