/*
 * Callback through which the grid reports a tapped category and its position.
 */
package com.ixvimex.ui.general_catalog

import com.ixvimex.ui.general_catalog.data.Category

interface OnCategoryClickListener {
    fun onCategoryClicked(item: Category, index: Int)
}
