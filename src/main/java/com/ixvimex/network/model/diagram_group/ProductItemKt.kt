/*
 * Maps a product item to its database entity, passing sku first and the group id second.
 */
@file:JvmName("ProductItemKt")

package com.ixvimex.network.model.diagram_group

import com.ixvimex.database.entity.diagram_group.ProductItemEntity

fun ProductItem.toProductItemRecord(diagramGroupId: String) =
    ProductItemEntity(sku, diagramGroupId, id, name, brand, priceRange, price, discountText, image)
