/*
 * Supplies a ViewPager with one ImageView per image string, loaded rounded and scaled
 * CENTER_INSIDE. The pager calls instantiateItem to create a page and destroyItem to drop it. The
 * view itself serves as the page key, and a tap reports its page position to the optional
 * listener.
 */
package com.ixvimex.ui.product_page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ixvimex.extensions.loadImageAndMakeRound

class ProductPageImageAdapter(private val context: Context, private val imageList: List<String>) : PagerAdapter() {
    override fun getCount(): Int {
        return imageList.size
    }

    /**
     * The click lambda reads this property at tap time, so a listener set after the pages are
     * built still gets clicks; while it is null, taps do nothing.
     */
    var onPageItemClickListener: OnPageItemClickListener? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key matches because instantiateItem returns the very view it added.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val imageResource = imageList[position]
        imageView.loadImageAndMakeRound(imageResource, null)
        container.addView(imageView)
        imageView.setOnClickListener {
            // position is captured when the page is created, so the listener gets the index into
            // imageList.
            onPageItemClickListener?.onPageItemClicked(position)
        }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem only ever returns an ImageView.
        container.removeView(`object` as ImageView)
    }
}
