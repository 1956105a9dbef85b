package com.ixvimex.ui.product_page

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provides the arguments of the passed [fragment] as an instance
 * of [Bundle].
 * This util simply checks for nullability of the result [Bundle].
 *
 * @param fragment The fragment instance from which to retrieve a bundle object
 */
class ProductPageFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
