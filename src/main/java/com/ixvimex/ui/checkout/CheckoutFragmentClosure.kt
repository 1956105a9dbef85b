package com.ixvimex.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixvimex.databinding.FragmentCheckoutBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentCheckoutBinding.inflate
internal object CheckoutFragmentClosure : FunctionReferenceImpl(
    3, FragmentCheckoutBinding::class.java, "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixvimex/databinding/FragmentCheckoutBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCheckoutBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCheckoutBinding =
        FragmentCheckoutBinding.inflate(inflater, parent, attachToParent)
}
