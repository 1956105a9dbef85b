/*
 * Holds a Gson-mapped listing of products, subcategories and breadcrumbs, and flattens them into a
 * headed mixed list or a slash-joined path.
 */
package com.ixvimex.network.model.product_listing

import com.ixvimex.network.model.diagram_group.ProductItem
import com.ixvimex.ui.general_catalog.data.Category
import com.google.gson.annotations.SerializedName

data class ProductListingResponse(
    @SerializedName("products") val products: List<ProductItem>,
    @SerializedName("sub_cats") val categories: List<Category>,
    @SerializedName("breadcrumbs") val breadcrumbs: List<Breadcrumb>
) {
    /**
     * A section is added only when non-empty, each behind its header string, so two products and
     * no categories give "Found 2 products", p1, p2.
     */
    fun getAllItemsWithHeaders(): List<Any> {
        val result = mutableListOf<Any>()

        // Add categories with header
        if (categories.isNotEmpty()) {
            result.add("Categories")  // Header string
            result.addAll(categories)  // Category objects
        }

        // Add products with header
        if (products.isNotEmpty()) {
            result.add("Found ${products.size} products")  // Header string
            result.addAll(products)  // ProductItem objects
        }

        return result
    }

    fun getBreadcrumbPath(): String {
        return breadcrumbs.joinToString(" / ") { it.name }
    }
}
