/*
 * Holds supplier availability for four warehouses with its age, and answers whether that data is
 * stale or holds any usable stock value.
 */
package com.ixvimex.network.model.product_page

import java.util.Date

data class ProductAvailability(
    val message: String?,
    val dateUpdate: Date?,
    val daysSinceUpdate: Int,
    val availabilityInWarehouse1: String,
    val availabilityInWarehouse2: String,
    val availabilityInWarehouse3: String,
    val availabilityInWarehouse4: String
) {
    /**
     * Zero days with no date counts as expired; otherwise 7 or more days expires, so 6 is fresh.
     */
    fun isExpired(): Boolean {
        return when {
            daysSinceUpdate == 0 && dateUpdate == null -> true
            else -> daysSinceUpdate >= 7
        }
    }

    fun getHasData(): Boolean {
        val warehouses = listOf(
            availabilityInWarehouse1,
            availabilityInWarehouse2,
            availabilityInWarehouse3,
            availabilityInWarehouse4
        )
        return warehouses.any { it != "No data" && it != "Unavailable" }
    }
}
