/*
 * Shows an error block, made of an icon, a title and a subtitle, inflated from a layout into this
 * LinearLayout. The shorter constructors pass null attributes and zero styles down to the
 * four-argument one. That constructor styles the views once from XML attributes. The title and
 * subtitle properties can change the texts later.
 */
package com.ixvimex.ui._shared

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvimex.R
import com.google.android.material.color.MaterialColors

class ErrorStubView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0)
    constructor(context: Context, attrSet: AttributeSet?, defStyleAttr: Int) :
            this(context, attrSet, defStyleAttr, 0)

    constructor(
        context: Context,
        attrSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrSet, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.error_layout, this)
        val errorIcon: ImageView = findViewById(R.id.error_icon)
        val errorTitle: TextView = findViewById(R.id.error_title)
        val errorSubtitle: TextView = findViewById(R.id.error_subtitle)

        // With no XML attributes, the texts, colors and icon stay as the layout set them.
        if (attrSet != null) {
            val typedArray = context.obtainStyledAttributes(attrSet, R.styleable.ErrorStubView)
            // If the color attribute is not set, the theme's colorOnBackground is used, or black
            // if the theme has none.
            errorTitle.setTextColor(
                typedArray.getColor(
                    3,
                    MaterialColors.getColor(
                        context,
                        R.attr.colorOnBackground,
                        Color.BLACK
                    )
                )
            )

            errorSubtitle.setTextColor(
                typedArray.getColor(
                    1,
                    MaterialColors.getColor(
                        context,
                        R.attr.colorOnBackground,
                        Color.BLACK
                    )
                )
            )
            // A string or drawable attribute that is not set returns null, which clears that text
            // or icon.
            errorTitle.text = typedArray.getString(4)
            errorSubtitle.text = typedArray.getString(2)
            errorIcon.setImageDrawable(typedArray.getDrawable(0))
            typedArray.recycle()
        }
    }

    /**
     * Each setter looks up its view again. The backing field only holds the last value set in
     * code, not the text that came from XML.
     */
    var titleText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.error_title).text = value
        }

    var subtitleText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.error_subtitle).text = value
        }
}
