/*
 * Indents part rows by their level and draws a vertical divider beside each nested part.
 * getItemOffsets shifts each PartItem row right by its level, and onDraw paints the divider before
 * the rows are drawn. Other item types get no offset and no line. Both look rows up by adapter
 * position in itemList, so it must hold the same items in the same order as the adapter's list.
 */
package com.ixvimex.ui.diagram_page.list.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.ui.diagram_page.view_model.DiagramPageViewModel

class DiagramPageItemGroupingDecoration(
    context: Context,
    private val itemMargin: Int,
    private val itemHorizontalPadding: Int,
    private val itemVerticalPadding: Int,
    private val itemLevelMargin: Int,
    private val itemList: List<DiagramPageViewModel.DiagramPageListItem>
) :
    RecyclerView.ItemDecoration() {

    /**
     * If the drawable can't be loaded, onDraw draws nothing and getItemOffsets leaves out the
     * level indent.
     */
    private var mDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.diagram_part_divider)

    private val mBounds: Rect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        drawLeftDivider(c, parent)
    }

    private fun drawLeftDivider(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val item = itemList[parent.getChildAdapterPosition(child)] as? DiagramPageViewModel.DiagramPageListItem.PartItem
            if (item != null) {
                item.part?.let {
                    // Level 0 parts are indented by margins only and get no divider.
                    if (it.levelNumber != 0) {
                        parent.getDecoratedBoundsWithMargins(child, mBounds)
                        // For example, child.left 64, itemLevelMargin 32 and levelNumber 2 give
                        // left = 32 + 8 + 32 = 72. right then adds the drawable's own width.
                        val left = child.left / 2 + 8 + (itemLevelMargin * (it.levelNumber - 1))
                        val right = left + mDivider!!.intrinsicWidth
                        // Extending 24 px above and below the row lets the dividers of consecutive
                        // rows overlap into one unbroken line.
                        val top = child.top - 24
                        val bottom = child.bottom + 24
                        mDivider!!.setBounds(left, top, right, bottom)
                        mDivider!!.draw(canvas)
                    }
                }
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val item = itemList[parent.getChildAdapterPosition(view)] as? DiagramPageViewModel.DiagramPageListItem.PartItem
        if (item != null) {
            item.part?.let {
                // For example, itemMargin 16, itemHorizontalPadding 4, itemLevelMargin 32 and
                // level 2 give left 12 + 64 = 76 and right 12.
                outRect.left = itemMargin - itemHorizontalPadding
                if (mDivider != null) {
                    outRect.left += (itemLevelMargin * it.levelNumber)
                }
                outRect.right = itemMargin - itemHorizontalPadding
            }
        }
    }
}
