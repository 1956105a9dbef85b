/*
 * Draws one circular marker centred in its bounds, outlined in strokeColor and filled while
 * selected; DiagramView creates it with a radius and sets the colour.
 */
package com.ixvimex.ui.diagram_page_zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvimex.extensions.withAlpha

class ReferenceView : View {

    private var paint = Paint()
    private var radius: Float = 0F

    /**
     * Sets the paint colour directly, leaving the fill style and the selection alpha as they are.
     */
    var strokeColor: Int = 0
        set(value) {
            paint.color = value
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, radius: Float) : super(context) {
        this.radius = radius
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
     * A selected marker is filled and stroked with strokeColor withAlpha 0x90, and a deselected
     * one goes back to an outline using withAlpha 0xFF.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = strokeColor.withAlpha(0x90)
        } else {
            paint.style = Paint.Style.STROKE
            paint.color = strokeColor.withAlpha(0xFF)
        }
        invalidate()
    }

    private fun init(context: Context) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        // strokeColor is still 0 when the constructors call this, so the paint always starts
        // black.
        if (strokeColor != 0) {
            paint.color = strokeColor
        } else {
            paint.color = ContextCompat.getColor(context, android.R.color.black)
        }
    }


    /**
     * Constructors without a radius leave it at 0.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, paint)
    }
}
