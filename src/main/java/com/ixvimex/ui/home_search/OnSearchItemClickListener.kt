/*
 * Callback contract for taps on search results, reporting the tapped engine or product item
 * together with its position.
 */
package com.ixvimex.ui.home_search

import com.ixvimex.network.model.search.SearchEngine
import com.ixvimex.network.model.search.SearchProductItem

interface OnSearchItemClickListener {
    fun onSearchEngineClickListener(item: SearchEngine, index: Int)
    fun onSearchProductItemClickListener(item: SearchProductItem, index: Int)
}
