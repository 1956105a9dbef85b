/*
 * Holds a product's catalog, stock and price fields as immutable values marked as Apollo fragment
 * data, with nested types for dealer rows and per-supplier inventory that holds warehouse
 * statuses.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only id is non-null; every other field, both lists and each list element may be null.
 */
data class ProductDetails(
    val id: Int,
    val status: Int?,
    val name: String?,
    val displayName: String?,
    val productUrl: String?,
    val sku: String?,
    val weight: Double?,
    val allowOutOfStock: Boolean?,
    val showAvailableQty: Boolean?,
    val outOfStockMessage: String?,
    val isInStock: Boolean?,
    val supplierDaysDelayed: String?,
    val isInWishlist: Boolean?,
    val qty: Double?,
    val price: Double?,
    val dealers: List<Dealer?>?,
    val supplierInventory: List<SupplierInventory?>?
) : Fragment.Data {
    /**
     * lastUpdated is typed Any?, so readers must check its runtime type before use.
     */
    data class SupplierInventory(
        val id: Int,
        val supplier: Supplier?,
        val status: List<Status?>?,
        val message: String?,
        val statusText: String?,
        val backordered: Boolean?,
        val lastUpdated: Any?
    )

    data class Status(
        val id: Int,
        val warehouseName: String?,
        val availability: String?
    )

    data class Supplier(
        val id: Int,
        val name: String?
    )

    /**
     * quantity is a String here, unlike the product's Double qty.
     */
    data class Dealer(
        val id: Int,
        val name: String?,
        val city: String?,
        val state: String?,
        val quantity: String?
    )
}
