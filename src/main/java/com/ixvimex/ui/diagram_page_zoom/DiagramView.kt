/*
 * Shows a diagram image with tappable circular markers over it, one for each part reference that
 * matches a known part. The ImageView and the marker FrameLayout share an origin. Markers are
 * placed from the image's measured size and the drawable's intrinsic size, so displayImage and
 * layout must both happen before drawReferenceViews. Selecting a marker reports its part to
 * referenceViewClickListener.
 */
package com.ixvimex.ui.diagram_page_zoom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.network.model.diagram_page.DiagramPartReference
import com.ixvimex.network.model.diagram_page.ShipClass
import kotlin.math.pow
import kotlin.math.sqrt

class DiagramView : ZoomLayout {

    private lateinit var refLayout: FrameLayout
    private lateinit var imageView: ImageView

    var referenceViewClickListener: ReferenceViewClickListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * All constructors share this setup; the marker layer is added after the image so it draws on
     * top and gets touches first.
     */
    private fun init(context: Context) {

        refLayout = FrameLayout(context)
        imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        // These 32-pixel margins must match padding in drawReferenceViews, which adds them back
        // when mapping coordinates.
        val imageLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply { setMargins(32, 32, 32, 32) }

        imageView.layoutParams = imageLayoutParams

        val refLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        refLayout.layoutParams = refLayoutParams

        addView(imageView)
        addView(refLayout)
    }

    fun displayImage(img: Drawable) {
        imageView.setImageDrawable(img)
    }

    fun clearSelection() {
        // getChildAt returns null past the last index, and the continue skips it.
        for (i in 0..refLayout.childCount) {
            val selectedView = refLayout.getChildAt(i) ?: continue
            selectedView.isSelected = false
        }
    }

    /**
     * Maps each reference from drawable pixels to view pixels the way FIT_CENTER scales, then adds
     * a marker where a part's referrerNumber equals the label. Existing markers are kept, and an
     * empty items list adds nothing.
     */
    fun drawReferenceViews(
        items: List<DiagramPartReference>,
        parts: kotlin.collections.List<PartEntity>
    ) {

        val viewHeight = imageView.measuredHeight
        val viewWidth = imageView.measuredWidth
        val drawableHeight = imageView.drawable.intrinsicHeight
        val drawableWidth = imageView.drawable.intrinsicWidth

        val scaledHeight: Int
        val scaledWidth: Int
        val offsetX: Int
        val offsetY: Int
        // Picks the limiting axis. For example, a 1000x800 view and a 2000x1000 drawable give 0.8
        // against 0.5, so width limits: the image scales to 1000x500 with offsetY (800-500)/2 =
        // 150.
        if (viewHeight / drawableHeight.toDouble() <= viewWidth / drawableWidth.toDouble()) {
            scaledHeight = viewHeight
            scaledWidth = drawableWidth * viewHeight / drawableHeight
            offsetX = (imageView.measuredWidth - scaledWidth) / 2
            offsetY = 0
        } else {
            scaledHeight = drawableHeight * viewWidth / drawableWidth
            scaledWidth = viewWidth
            offsetX = 0
            offsetY = (imageView.measuredHeight - scaledHeight) / 2
        }

        val padding = 32

        val dx = (offsetX + padding).toDouble()
        val dy = (offsetY + padding).toDouble()

        // These are drawable pixels per view pixel. In the example both are 2, so point (400, 200)
        // lands at (32+200, 32+150+100) = (232, 282).
        val dw = drawableWidth / scaledWidth.toDouble()
        val dh = drawableHeight / scaledHeight.toDouble()

        // Markers share one size: the mean of 1.2 times each reference box's diagonal, so
        // diagonals of 40 give 48.
        var totalHypotenuses = 0.0

        items.forEach {
            val x1 = dx + (it.x1 / dw)
            val y1 = dy + (it.y1 / dh)
            val x2 = dx + (it.x2 / dw)
            val y2 = dy + (it.y2 / dh)

            val h = sqrt((x2 - x1).pow(2) + (y2 - y1).pow(2))
            totalHypotenuses += 1.2 * h
        }

        val averageHypotenuse = totalHypotenuses / items.size

        items.forEach {
            val x1 = dx + (it.x1 / dw)
            val y1 = dy + (it.y1 / dh)
            val x2 = dx + (it.x2 / dw)
            val y2 = dy + (it.y2 / dh)
            val h = sqrt((x2 - x1).pow(2) + (y2 - y1).pow(2)) / 2

            val part = parts.firstOrNull { p ->
                p.referrerNumber == it.label.toString()
            }

            if (part != null) {
                // Radius is 10 plus half the average, 34 for 48, inside a square of the average
                // plus 30 (78).
                val view = ReferenceView(context, (10 + averageHypotenuse / 2).toFloat())
                if (part.shipClass != null) {
                    // A null shipClass keeps the black outline, and an unrecognised value gets the
                    // NEVER colour.
                    view.strokeColor = Color.parseColor(
                        when (part.shipClass) {
                            ShipClass.NOW.value -> ShipClass.NOW.color
                            ShipClass.LATER.value -> ShipClass.LATER.color
                            ShipClass.POSSIBLE_DELAYS.value -> ShipClass.POSSIBLE_DELAYS.color
                            ShipClass.BACKORDERED.value -> ShipClass.BACKORDERED.color
                            ShipClass.NEVER.value -> ShipClass.NEVER.color
                            else -> ShipClass.NEVER.color
                        }
                    )
                }
                // Position the marker relative to the reference's top-left point
                view.layoutParams = FrameLayout.LayoutParams(
                    averageHypotenuse.toInt() + 30, averageHypotenuse.toInt() + 30
                ).apply {
                    leftMargin = (x1 - h / 2 - 15).toInt()
                    topMargin = (y1 - h / 2 - 15).toInt()
                }
                refLayout.addView(view)
                // The listener hears only about selection, not deselection.
                view.setOnClickListener {
                    view.isSelected = !view.isSelected
                    if (view.isSelected) {
                        referenceViewClickListener?.onReferenceViewClicked(part)
                    }
                }
            }
        }
    }
}
