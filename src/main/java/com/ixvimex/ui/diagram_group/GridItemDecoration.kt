/*
 * Sets per-item spacing for a GridLayoutManager list in which some items span a full row. Items
 * spanning two columns in rows wider than two get side margins chosen by adapter position modulo
 * 3. Every other item works out its column from the running span total since the last full-row
 * item. It then gets margins based on whether it is full-row, ends a row or sits in another
 * column, plus a wider bottom for the final items.
 */
package com.ixvimex.ui.diagram_group

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val totalNumberOfItems: Int,
    private val numberOfItemsInRow: Int,
    private val itemMargin: Int,
    private val itemVerticalPadding: Int,
    private val itemHorizontalPadding: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val itemPosition = parent.getChildAdapterPosition(view)
        // Full-row items, such as headers, are the ones whose span equals the column count.
        val isHeaderWay = layoutManager.spanSizeLookup.getSpanSize(itemPosition) == numberOfItemsInRow

        // Example with itemMargin 30: position 1 gets left 60 and right 10, position 2 gets 10 and
        // 10, and position 3 gets left 10 and right 60. The modulo uses the adapter position, not
        // the column.
        if (layoutManager.spanSizeLookup.getSpanSize(itemPosition) == 2 && numberOfItemsInRow > 2) {
            when (itemPosition % 3) {
                1 -> {
                    outRect.left = itemMargin * 2
                    outRect.right = itemMargin / 3
                }
                2 -> {
                    outRect.left = itemMargin / 3
                    outRect.right = itemMargin / 3
                }
                else -> {
                    outRect.left = itemMargin / 3
                    outRect.right = itemMargin * 2
                }
            }
            return
        }

        // A full-row item restarts the span count
        var sum = 0
        // The whole list is rescanned up to this item for each call. For example, with 2 columns
        // and spans [2,1,1,1], position 3 sums 2+1+1+1 = 5, and 5 % 2 = 1.
        for (num in 0..itemPosition) {
            if (layoutManager.spanSizeLookup.getSpanSize(num) == numberOfItemsInRow)
                sum = layoutManager.spanSizeLookup.getSpanSize(num)
            else
                sum += layoutManager.spanSizeLookup.getSpanSize(num)
        }
        // A result of 0 means this item fills out its row.
        val itemRowPosition = sum % numberOfItemsInRow

        if (isHeaderWay) {
            outRect.top = itemMargin
            outRect.left = itemMargin
            outRect.right = itemMargin
        } else {
            // Example: margin 20 and vertical padding 8 give 20/2 - 8/2 = 6.
            outRect.top = itemMargin / 2 - itemVerticalPadding / 2
            if (itemRowPosition == 0) {
                outRect.left = itemMargin / 2 - itemHorizontalPadding / 2
                outRect.right = itemMargin
                // Only the last item gets the full bottom margin in this column.
                if (itemPosition == totalNumberOfItems - 1) {
                    outRect.bottom = itemMargin
                } else {
                    outRect.bottom = itemMargin / 2 - itemVerticalPadding / 2
                }
            } else {
                outRect.left = itemMargin
                outRect.right = itemMargin / 2 - itemHorizontalPadding / 2
                // Only the second-to-last item gets the full bottom margin here.
                if (itemPosition == totalNumberOfItems - 2) {
                    outRect.bottom = itemMargin
                } else {
                    outRect.bottom = itemMargin / 2 - itemVerticalPadding / 2
                }
            }
        }
    }
}
