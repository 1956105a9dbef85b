/*
 * Stand-in for input-mask's MaskedTextChangedListener (com.redmadrobot:input-mask-android, not
 * served by any registry here): the two constructors CreditCardFragment calls; it is the field's
 * TextWatcher and focus listener. It lays the typed digits into the mask: [0] and [9] take one
 * digit, {x} and characters outside brackets are fixed (a fixed digit is matched by the same typed
 * digit); a fixed character is written only when more digits follow, and digits past the mask are
 * dropped. Among the primary and affine formats it picks the one that fits best (typed digits
 * placed minus fixed characters the input did not supply, and minus dropped digits), the primary
 * format winning ties.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val field: EditText
) : TextWatcher, View.OnFocusChangeListener {

    constructor(format: String, field: EditText) : this(format, emptyList(), field)

    private val formats = listOf(primaryFormat) + affineFormats
    private var applying = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) = applyMask()

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) applyMask()
    }

    private fun applyMask() {
        if (applying) return
        val text = field.text.toString()
        val digits = text.filter { it.isDigit() }
        val formatted = formats.map { apply(it, digits) }.maxByOrNull { it.second }!!.first
        if (formatted == text) return
        applying = true
        field.setText(formatted)
        field.setSelection(formatted.length)
        applying = false
    }

    /** The digits laid into [format], with the format's affinity to them. */
    private fun apply(format: String, digits: String): Pair<String, Int> {
        val out = StringBuilder()
        var next = 0
        var affinity = 0
        var inSlots = false
        var inFixed = false
        for (c in format) {
            if (!inFixed && c == '[') { inSlots = true; continue }
            if (inSlots && c == ']') { inSlots = false; continue }
            if (!inSlots && c == '{') { inFixed = true; continue }
            if (inFixed && c == '}') { inFixed = false; continue }
            if (next >= digits.length) break
            if (inSlots) {
                out.append(digits[next++])
                affinity++
            } else if (c == digits[next]) {
                out.append(c)
                next++
                affinity++
            } else {
                out.append(c)
                affinity--
            }
        }
        affinity -= digits.length - next
        return out.toString() to affinity
    }
}
