package com.ixvimex.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvimex.databinding.FragmentAddressBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentAddressBinding.inflate
internal object AddressFragmentClosure :
    FunctionReferenceImpl(3, FragmentAddressBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixvimex/databinding/FragmentAddressBinding;", 0),
    Function3<LayoutInflater,ViewGroup?,Boolean,FragmentAddressBinding>
{
    override fun invoke(p1: LayoutInflater, p2:ViewGroup?, p3: Boolean): FragmentAddressBinding {
        return FragmentAddressBinding.inflate(p1, p2, p3)
    }
}
