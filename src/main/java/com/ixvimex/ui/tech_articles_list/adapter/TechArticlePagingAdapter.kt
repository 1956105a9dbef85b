/*
 * Binds paged tech articles into list rows that show a title and a round thumbnail or a
 * placeholder. The adapter diffs incoming pages with the article diff callback, creates rows
 * through the holder's factory, and forwards row taps to the supplied listener.
 */
package com.ixvimex.ui.tech_articles_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentDiagramGroupPageItemBinding
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.network.model.tech_articles.TechArticleListItem
import com.ixvimex.network.model.tech_articles.TechArticleListItemDiffCallback

class TechArticlePagingAdapter(private val articleClickListener: OnArticleClickListener)
    : PagingDataAdapter<TechArticleListItem, TechArticlePagingAdapter.ViewHolder>(TechArticleListItemDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), articleClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The private constructor means holders are built only through from, which inflates the row
     * binding.
     */
    class ViewHolder private constructor(private val binding: FragmentDiagramGroupPageItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TechArticleListItem?, articleClickListener: OnArticleClickListener) {
            // When getItem returns null, the row keeps whatever it showed before.
            if (item == null) return

            binding.diagramPageTitle.text = item.title
            // A missing URL shows the placeholder drawable, resolved with the current theme, and
            // the image loader is not called.
            if (item.thumbnailURL == null) {
                binding.diagramPageImage.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_placeholder, itemView.context.theme)
                )
            } else {
                binding.diagramPageImage.loadImageAndMakeRound(item.thumbnailURL, null)
            }

            // Set on every bind so a recycled row reports its current item, not one bound earlier.
            binding.root.setOnClickListener { articleClickListener.onClick(item) }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FragmentDiagramGroupPageItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
