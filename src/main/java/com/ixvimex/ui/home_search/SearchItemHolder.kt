/*
 * Fills one row of the home search results, for either a product or an engine, into a single
 * shared layout with a logo, a title that shows the first query match in bold, and a subtitle.
 * Both bind overloads overwrite the title, subtitle and click listener on every call, so a
 * recycled holder shows the new item. The click handler reports the item together with the
 * position passed in at bind time.
 */
package com.ixvimex.ui.home_search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.ixvimex.databinding.SearchProductItemBinding
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.network.model.search.SearchEngine
import com.ixvimex.network.model.search.SearchProductItem

class SearchItemHolder(binding: SearchProductItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val imageView = binding.searchProductItemLogo
    private val title: TextView = binding.searchProductItemTitle
    private val subTitle: TextView = binding.searchProductItemSubtitle

    fun bind(item: SearchProductItem, searchQuery: String?, position: Int, clickListener: OnSearchItemClickListener?) {
        if (item.logoImage != null) imageView.loadImageAndMakeRound(item.logoImage) else imageView.setImageDrawable(null)

        val ss = SpannableString(item.name)
        if (!searchQuery.isNullOrEmpty()) {
            // The match ignores case and only the first occurrence is bolded; for name "Blue Pump"
            // and query "pump", startIndex is 5 and the span runs from 5 to 9, the end being
            // startIndex plus the query length.
            val startIndex = item.name.indexOf(searchQuery, 0, true)
            if (startIndex != -1) ss.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + searchQuery.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        title.text = ss
        subTitle.text = item.accountName
        // The listener is reassigned on every bind, so a recycled row never reports an item it
        // showed earlier.
        itemView.setOnClickListener {
            clickListener?.onSearchProductItemClickListener(item, position)
        }
    }

    fun bind(item: SearchEngine, searchQuery: String?, position: Int, clickListener: OnSearchItemClickListener?) {
        // Manufacturer logo file name is the lowercased manufacturer name with spaces replaced by dashes
        val logoUrl = "https://cdn.shop.example/assets/images/mfg-logos/${item.mfgName.lowercase().replace(" ", "-")}.png"
        // Coil loads the built address asynchronously and puts the result straight into the shared
        // image view.
        Coil.imageLoader(imageView.context)
            .enqueue(ImageRequest.Builder(imageView.context).data(logoUrl).target(imageView).build())

        // The title joins model, engine and year, and the bold match is searched in this joined
        // text, so a query can hit any of the three parts.
        val productInfo = "${item.model} – ${item.engine} – ${item.year}"
        val ss = SpannableString(productInfo)
        if (searchQuery != null) {
            val startIndex = productInfo.indexOf(searchQuery, 0, true)
            if (startIndex != -1) ss.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + searchQuery.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        title.text = ss
        subTitle.text = "${item.mfgName} ${item.productLine}"
        itemView.setOnClickListener {
            clickListener?.onSearchEngineClickListener(item, position)
        }
    }
}
