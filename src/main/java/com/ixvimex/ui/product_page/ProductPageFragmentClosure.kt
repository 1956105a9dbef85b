/*
 * Wraps FragmentProductPageBinding.inflate as a reusable function object that takes an inflater,
 * an optional parent and an attach flag, and returns the binding.
 */
package com.ixvimex.ui.product_page

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvimex.databinding.FragmentProductPageBinding

internal object ProductPageFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductPageBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentProductPageBinding.inflate(inflater, parent, attachToParent)
}
