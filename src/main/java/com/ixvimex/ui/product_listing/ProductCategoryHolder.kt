/*
 * Shows one sub-category as a button labelled with its name and passes clicks, together with the
 * bound position, to the listener.
 */
package com.ixvimex.ui.product_listing

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.ixvimex.databinding.FragmentProductListingCategoryBinding
import com.ixvimex.ui.general_catalog.OnCategoryClickListener
import com.ixvimex.ui.general_catalog.data.Category

/**
 * ViewHolder for the sub-categories of a product listing.
 */
class ProductCategoryHolder(binding: FragmentProductListingCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val categoryButton: MaterialButton = binding.categoryButton

    fun bind(item: Category, position: Int, listener: OnCategoryClickListener?) {
        categoryButton.text = item.name
        // Each bind replaces the click listener left by the item this recycled holder showed
        // before, and a null listener makes the click do nothing.
        categoryButton.setOnClickListener { listener?.onCategoryClicked(item, position) }
    }
}
