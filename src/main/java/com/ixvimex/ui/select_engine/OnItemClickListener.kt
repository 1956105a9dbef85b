/*
 * Callback a property row invokes on tap with its item and list position.
 */
package com.ixvimex.ui.select_engine

import com.ixvimex.ui.select_engine.model.SelectModelSectionWithValue

fun interface OnItemClickListener {
    fun onItemClicked(property: SelectModelSectionWithValue, index: Int)
}
