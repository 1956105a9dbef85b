package com.ixvimex.database.entity.diagram_group

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Important information about a product item within a diagram group. */
@Entity(tableName = "diagram_group_items")
data class ProductItemEntity(

    @PrimaryKey
    @NonNull
    val sku: String,

    val diagramGroupId: String,
    val id: String,
    val name: String,
    val brand: String,
    val priceRange: String,
    val price: Double,
    val discountText: String?,
    val imageURL: String?
)
