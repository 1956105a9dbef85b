package com.ixvimex.ui.product_page

/**
 * A listener that listens to the page item clicks
 */
interface OnPageItemClickListener {

    /**
     * Listen to the item click, provide its index
     *
     * @param index The index of the item clicked on
     */
    fun onPageItemClicked(index: Int)
}
