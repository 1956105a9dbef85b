package com.ixvimex.ui.product_page

import com.ixvimex.network.model.product_page.ProductReview

interface OnProductReviewClickListener {

    /**
     * Listen to the item click, provide its index
     *
     * @param item The [ProductReview] item clicked on
     * @param index The index of the item clicked on
     */
    fun onProductReviewClicked(item: ProductReview, index: Int)
}
