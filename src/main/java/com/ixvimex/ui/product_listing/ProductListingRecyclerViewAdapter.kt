/*
 * Shows a mixed list of headers, categories and products in one RecyclerView. getItemViewType maps
 * each element's runtime type to a view type constant, and onCreateViewHolder inflates the
 * matching binding and holder for it. onBindViewHolder then checks the same element's type again
 * to cast the holder, so the two type checks must stay in step. Both click listeners may be null
 * and are handed to the holders at bind time.
 */
package com.ixvimex.ui.product_listing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.databinding.FragmentDiagramGroupHeaderBinding
import com.ixvimex.databinding.FragmentDiagramGroupProductItemBinding
import com.ixvimex.databinding.FragmentProductListingCategoryBinding
import com.ixvimex.network.model.diagram_group.ProductItem
import com.ixvimex.ui.diagram_group.DiagramGroupHeaderHolder
import com.ixvimex.ui.diagram_group.OnProductItemClickListener
import com.ixvimex.ui.diagram_group.ProductItemHolder
import com.ixvimex.ui.general_catalog.OnCategoryClickListener
import com.ixvimex.ui.general_catalog.data.Category

/**
 * Elements of `values` are expected to be Category, ProductItemEntity, ProductItem, or String
 * headers, and each kind picks its own row layout.
 */
class ProductListingRecyclerViewAdapter(
    private val values: List<Any>,
    private val categoryClickListener: OnCategoryClickListener?,
    private val productItemClickListener: OnProductItemClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants are both the values getItemViewType returns and the cases onCreateViewHolder
     * switches on.
     */
    companion object {
        const val HEADER = 0
        const val CATEGORY_ITEM = 1
        const val PRODUCT_ITEM = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = FragmentDiagramGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DiagramGroupHeaderHolder(binding)
            }
            CATEGORY_ITEM -> {
                val binding = FragmentProductListingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductCategoryHolder(binding)
            }
            // Both product element types share ProductItemHolder and its layout. Any view type not
            // listed here throws.
            PRODUCT_ITEM -> {
                val binding = FragmentDiagramGroupProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductItemHolder(binding)
            }
            else -> throw Exception("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class made for that element's view type. For
        // example, a Category at position 3 got CATEGORY_ITEM and so a ProductCategoryHolder.
        // Elements of other types fall to HEADER in getItemViewType but match no branch here, so
        // their row is left unbound.
        when (val item = values[position]) {
            is Category -> (holder as ProductCategoryHolder).bind(item, position, categoryClickListener)
            is ProductItemEntity -> (holder as ProductItemHolder).bind(item, position, productItemClickListener)
            is ProductItem -> (holder as ProductItemHolder).bind(item, position, productItemClickListener)
            is String -> (holder as DiagramGroupHeaderHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Any element that is not a Category or a product item, including String, maps to HEADER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (values[position]) {
            is Category -> CATEGORY_ITEM
            is ProductItemEntity -> PRODUCT_ITEM
            is ProductItem -> PRODUCT_ITEM
            else -> HEADER
        }
    }

}
