/*
 * Shows an address as a title and a body in a layout inflated from address_view. The init block
 * inflates it and, when XML attributes are given, applies their text colors and texts; titleText
 * and bodyText later overwrite the same two TextViews.
 */
package com.ixvimex.ui.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvimex.R
import com.google.android.material.color.MaterialColors

/**
 * A layout for displaying an address with a title and a body.
 */
class AddressView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  var titleText: String? = null
    set(value) {
      field = value
      // The view is looked up on each set, which works because init inflates the layout before any
      // caller can reach this setter.
      findViewById<TextView>(R.id.address_title).text = value
    }
  var bodyText: String? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.address_body).text = value
    }

  init {
    inflate(context, R.layout.address_view, this)
    val titleView = findViewById<TextView>(R.id.address_title)
    val bodyView = findViewById<TextView>(R.id.address_body)
    // Attributes exist only when the view is inflated from XML; a view built in code keeps the
    // layout's own colors and text.
    attrs?.let { attributeSet ->
      context.obtainStyledAttributes(attributeSet, R.styleable.AddressView).run {
        // Each text color is read from its own styleable index
        titleView.setTextColor(
          getColor(
            3,
            MaterialColors.getColor(context, R.attr.colorPrimary, android.graphics.Color.BLACK)
          )
        )
        bodyView.setTextColor(
          getColor(
            1,
            MaterialColors.getColor(context, R.attr.colorOnBackground, android.graphics.Color.BLACK)
          )
        )
        titleView.text = getString(2)
        bodyView.text = getString(0)
        // The TypedArray must be returned once read and cannot be used afterwards.
        recycle()
      }
    }
  }
}
