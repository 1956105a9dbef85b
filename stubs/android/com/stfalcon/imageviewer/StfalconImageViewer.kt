/*
 * Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, not served by
 * any registry here): Builder(context, images, loader).withHiddenStatusBar(..).allowSwipeToDismiss(..)
 * .show() as ProductPageFragment calls it. A full-screen dialog pages through the images, each
 * loaded by the caller's loader, from the start position (the first image); a vertical fling closes
 * it when swipe-to-dismiss is allowed.
 */
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.loader.ImageLoader
import kotlin.math.abs

/**
 * Builds the whole dialog in the constructor. The dialog holds a black ViewPager of ImageViews
 * inside a frame that closes on a vertical fling, and Builder.show() displays it.
 */
class StfalconImageViewer<T> private constructor(builder: Builder<T>) {

    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar)

    init {
        val context = builder.context
        val pager = ViewPager(context).apply {
            id = View.generateViewId()
            setBackgroundColor(Color.BLACK)
            adapter = object : PagerAdapter() {
                override fun getCount() = builder.images.size

                override fun isViewFromObject(view: View, item: Any) = view === item

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // A plain ImageView cannot be zoomed, unlike the library's viewer, which
                    // offers zooming.
                    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                    builder.imageLoader.loadImage(imageView, builder.images[position])
                    container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    return imageView
                }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                    container.removeView(item as View)
                }
            }
            currentItem = builder.startPosition
        }
        val flings = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (abs(velocityY) <= abs(velocityX)) return false
                dialog.dismiss()
                return true
            }
        })
        val root = object : FrameLayout(context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
                (builder.swipeToDismiss && flings.onTouchEvent(ev)) || super.dispatchTouchEvent(ev)
        }
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setContentView(root)
        if (builder.hiddenStatusBar) dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun show() = dialog.show()

    class Builder<T>(internal val context: Context, internal val images: List<T>, internal val imageLoader: ImageLoader<T>) {
        // The start position is fixed at the first image here, whereas the library's Builder sets
        // it with withStartPosition.
        internal val startPosition = 0
        internal var hiddenStatusBar = true
        internal var swipeToDismiss = true

        fun withHiddenStatusBar(value: Boolean): Builder<T> {
            hiddenStatusBar = value
            return this
        }

        fun allowSwipeToDismiss(value: Boolean): Builder<T> {
            swipeToDismiss = value
            return this
        }

        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).also { it.show() }
    }
}
