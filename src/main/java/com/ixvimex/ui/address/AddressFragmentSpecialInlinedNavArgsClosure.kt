/*
 * Lazily supplies the fragment's arguments Bundle for reading navigation arguments, throwing
 * IllegalStateException when the fragment has no arguments.
 */
package com.ixvimex.ui.address

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AddressFragmentSpecialInlinedNavArgsClosure(private val thisNavArgs: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = thisNavArgs.arguments
        if (arguments == null) {
            throw IllegalStateException("Fragment $thisNavArgs has null arguments")
        }
        return arguments
    }
}
