/*
 * Callback receiving a clicked option item and its adapter position.
 */
package com.ixvimex.ui.select_option

import com.ixvimex.ui.select_option.model.Option

fun interface OnItemClickListener {
    fun onItemClicked(item: Option.Item, index: Int)
}
