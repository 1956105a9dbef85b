/*
 * Callback a row uses to report which string was tapped and at which position.
 */
package com.ixvimex.ui.address.select_country

interface OnItemClickListener {
    fun onItemClicked(item: String, position: Int)
}
