/*
 * Returns a fragment's arguments Bundle on each call and throws IllegalStateException when that
 * fragment has none.
 */
package com.ixvimex.ui.diagram_group

import android.os.Bundle

import androidx.fragment.app.Fragment

class DiagramGroupFragmentSpecialInlinedNavArgsClosure(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = thisNavArgs.arguments
        ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
