/*
 * A FrameLayout that zooms and pans its children together: pinch to zoom around the fingers
 * (1x to 5x), drag to pan while zoomed, double tap to zoom in to 3x or back out to 1x. The content
 * always covers the layout. Taps still reach the children, since touch dispatch maps through each
 * child's scale and translation; a drag, pinch or double tap is taken from them.
 */
package com.ixvimex.ui.diagram_page_zoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

open class ZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var scale = 1f
    private var panX = 0f
    private var panY = 0f
    private var gestureTaken = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            gestureTaken = true
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            gestureTaken = true
            panBy(-distanceX, -distanceY)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            gestureTaken = true
            zoomTo(if (scale > MIN_SCALE) MIN_SCALE else DOUBLE_TAP_SCALE, e.x, e.y)
            return true
        }
    })

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) gestureTaken = false
        scaleDetector.onTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = gestureTaken

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true

    /** Scales to newScale (kept within bounds) so that the content under the focus stays put. */
    private fun zoomTo(newScale: Float, focusX: Float, focusY: Float) {
        val s = newScale.coerceIn(MIN_SCALE, MAX_SCALE)
        panX = focusX - (focusX - panX) * s / scale
        panY = focusY - (focusY - panY) * s / scale
        scale = s
        panBy(0f, 0f)
    }

    private fun panBy(dx: Float, dy: Float) {
        panX = (panX + dx).coerceIn(width * (1 - scale), 0f)
        panY = (panY + dy).coerceIn(height * (1 - scale), 0f)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Pivot on this layout's origin, so every child scales as one picture.
            child.pivotX = -child.left.toFloat()
            child.pivotY = -child.top.toFloat()
            child.scaleX = scale
            child.scaleY = scale
            child.translationX = panX
            child.translationY = panY
        }
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 5f
        private const val DOUBLE_TAP_SCALE = 3f
    }
}
