/*
 * Binds one product row from either a stored ProductItemEntity or a network ProductItem. Both
 * overloads fill the same brand, name, SKU, price and discount views. Each loads the optional
 * image with a corner radius of 20. Each wires the row click to OnProductItemClickListener, which
 * takes only entities, so the network overload converts its item when the click happens.
 */
package com.ixvimex.ui.diagram_group

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.databinding.FragmentDiagramGroupProductItemBinding
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.network.model.diagram_group.ProductItem
import com.ixvimex.network.model.diagram_group.toProductItemRecord
import com.ixvimex.store.EngineStore

class ProductItemHolder(binding: FragmentDiagramGroupProductItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val imageView: ImageView = binding.productItemImage
    private val brandTextView: TextView = binding.productItemBrand
    private val nameTextView: TextView = binding.productItemName
    private val skuTextView: TextView = binding.productItemSku
    private val priceTextView: TextView = binding.productItemPrice
    private val discountTextView: TextView = binding.productItemDiscount

    fun bind(
        item: ProductItemEntity,
        position: Int,
        clickListener: OnProductItemClickListener?
    ) {
        brandTextView.text = item.brand
        nameTextView.text = item.name
        skuTextView.text = item.sku
        priceTextView.text = item.priceRange
        discountTextView.text = item.discountText
        // The image is loaded only when a URL is present, with 20f passed as the rounding value. A
        // null URL leaves the image view unchanged.
        item.imageURL?.let { item ->
            imageView.loadImageAndMakeRound(item, 20f)
        }
        itemView.setOnClickListener { clickListener?.onProductItemClicked(item, position) }
    }

    fun bind(
        item: ProductItem,
        position: Int,
        clickListener: OnProductItemClickListener?
    ) {
        brandTextView.text = item.brand
        nameTextView.text = item.name
        skuTextView.text = item.sku
        priceTextView.text = item.priceRange
        discountTextView.text = item.discountText
        item.image?.let { item ->
            imageView.loadImageAndMakeRound(item, 20f)
        }
        // The conversion runs on each click rather than at bind time, so it reads the engine group
        // id current at that moment. When EngineStore holds no engine, it passes an empty string
        // as the group id.
        itemView.setOnClickListener {
            clickListener?.onProductItemClicked(
                item.toProductItemRecord(EngineStore.shared.getEngine()?.groupId ?: ""), position
            )
        }
    }
}
