/*
 * Shows a payment option as a title beside a radio-button icon, inflated from payment_view into a
 * LinearLayout. The init block inflates it and sets the title color from XML attributes; titleText
 * and isChecked then update the title TextView and swap the icon drawable.
 */
package com.ixvimex.ui.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvimex.R
import com.google.android.material.color.MaterialColors

class PaymentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  var titleText: String? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.payment_view_title).text = value
    }
  var isChecked: Boolean = false
    set(value) {
      field = value
      // The starting false value never runs this setter, so the icon stays as the layout defines
      // it until isChecked is first assigned.
      if (value) {
        findViewById<ImageView>(R.id.payment_image_view)
          .setImageResource(R.drawable.ic_baseline_radio_button_checked_24)
      } else {
        findViewById<ImageView>(R.id.payment_image_view)
          .setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
      }
    }

  init {
    inflate(context, R.layout.payment_view, this)
    val title = findViewById<TextView>(R.id.payment_view_title)
    attrs?.let { attributeSet ->
      context.obtainStyledAttributes(
        attributeSet, R.styleable.PaymentView
      ).run {
        // Falls back to the theme's colorPrimaryDark, then to black when the theme does not define
        // that attribute.
        title.setTextColor(
          getColor(
          1,
          MaterialColors
            .getColor(context, R.attr.colorPrimaryDark, android.graphics.Color.BLACK)
          )
        )
        recycle()
      }
    }
  }
}
