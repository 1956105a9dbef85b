/*
 * Callback for a tapped product, always given as a stored entity.
 */
package com.ixvimex.ui.diagram_group

import com.ixvimex.database.entity.diagram_group.ProductItemEntity

interface OnProductItemClickListener {
    fun onProductItemClicked(item: ProductItemEntity, index: Int)
}
