/*
 * Shows a mixed list of strings, diagram pages and product items as three row kinds in one
 * RecyclerView. getItemViewType picks the row kind from each element's runtime class.
 * onCreateViewHolder inflates the matching holder. onBindViewHolder tests the same classes again,
 * casts the holder and passes the matching click listener. Product rows accept both a stored
 * entity and a network model, and both bind through ProductItemHolder.
 */
package com.ixvimex.ui.diagram_group

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.databinding.FragmentDiagramGroupHeaderBinding
import com.ixvimex.databinding.FragmentDiagramGroupPageItemBinding
import com.ixvimex.databinding.FragmentDiagramGroupProductItemBinding
import com.ixvimex.network.model.diagram_group.ProductItem

class DiagramGroupRecyclerViewAdapter(
    private val values: List<Any>,
    private val diagramPageClickListener: OnDiagramPageClickListener?,
    private val productItemClickListener: OnProductItemClickListener?,
    internal var isGridLayout: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER = 0
        const val DIAGRAM_ITEM = 1
        const val PRODUCT_ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> DiagramGroupHeaderHolder(
                FragmentDiagramGroupHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            DIAGRAM_ITEM -> {
                val diagramHolder = DiagramPageHolder(
                    FragmentDiagramGroupPageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
                if (!isGridLayout) {
                    // In list mode each diagram row gets a fixed height of five eighths of the
                    // parent. The integer division runs first, so a 1000 px parent gives 1000 / 8
                    // * 5 = 125 * 5 = 625 px. Grid mode keeps the layout's own height.
                    diagramHolder.itemView.layoutParams.height = parent.height / 8 * 5
                }
                diagramHolder
            }
            PRODUCT_ITEM -> ProductItemHolder(
                FragmentDiagramGroupProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            else -> throw Exception("Unsupported view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType derives the view type from the same element
        // class. An element of some other type gets a header holder but is left unbound here.
        when (val item = values[position]) {
            is DiagramPageEntity -> (holder as DiagramPageHolder)
                .bind(item, position, diagramPageClickListener)
            is ProductItemEntity -> (holder as ProductItemHolder)
                .bind(item, position, productItemClickListener)
            is ProductItem -> (holder as ProductItemHolder)
                .bind(item, position, productItemClickListener)
            is String -> (holder as DiagramGroupHeaderHolder)
                .bind(item)
        }
    }

    override fun getItemCount() = values.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a page or a product falls to HEADER, so this method never yields
        // the unsupported type that onCreateViewHolder throws on.
        return when (values[position]) {
            is DiagramPageEntity -> DIAGRAM_ITEM
            is ProductItemEntity, is ProductItem -> PRODUCT_ITEM
            else -> HEADER
        }
    }
}
