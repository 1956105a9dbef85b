/*
 * Shows a title and a value in two TextViews inflated from a section layout. The texts come either
 * from XML attributes at construction or later from the two properties, which write straight into
 * the matching TextView.
 */
package com.ixvimex.ui.document

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvimex.R

/**
 * Simple view for showing a section on the preview screen
 */
class DocumentSectionPreviewView
    @JvmOverloads constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : LinearLayout(context, attrSet, defStyleAttr, defStyleRes) {

    var titleText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.document_preview_title).text = value
        }

    var valueText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.document_preview_value).text = value
        }

    // Inflation must run first, because the lookups below and both property setters find their
    // TextViews inside the inflated layout.
    init {
        inflate(context, R.layout.document_preview_section, this)
        val titleTextView = findViewById<TextView>(R.id.document_preview_title)
        val valueTextView = findViewById<TextView>(R.id.document_preview_value)

        // XML values are written directly to the TextViews, so titleText and valueText stay null
        // until they are assigned in code.
        attrSet?.let {
            val a = context.obtainStyledAttributes(attrSet, R.styleable.DocumentSectionPreviewView)
            // Styleable indices: 0 = title, 1 = value
            titleTextView.text = a.getString(0)
            valueTextView.text = a.getString(1)
            // The TypedArray must be recycled only after both strings have been read from it.
            a.recycle()
        }
    }
}
