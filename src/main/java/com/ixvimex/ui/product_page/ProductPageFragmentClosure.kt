package com.ixvimex.ui.product_page

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvimex.databinding.FragmentProductPageBinding

internal object ProductPageFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductPageBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        FragmentProductPageBinding.inflate(p1, p2, p3)
}
