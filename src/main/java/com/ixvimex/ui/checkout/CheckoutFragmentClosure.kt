/*
 * Exposes FragmentCheckoutBinding.inflate as a singleton three-argument function, so code that
 * takes an (inflater, parent, attach) function can create the checkout view binding through it.
 */
package com.ixvimex.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixvimex.databinding.FragmentCheckoutBinding

import kotlin.jvm.functions.Function3

// Function reference to FragmentCheckoutBinding.inflate
internal object CheckoutFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCheckoutBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCheckoutBinding =
        FragmentCheckoutBinding.inflate(inflater, parent, attachToParent)
}
