package com.ixvimex.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvimex.databinding.FragmentAddressBinding
import kotlin.jvm.internal.Lambda

// Function reference to FragmentAddressBinding.inflate
internal object AddressFragmentClosure :
    Lambda<FragmentAddressBinding>(3),
    Function3<LayoutInflater,ViewGroup?,Boolean,FragmentAddressBinding>
{
    override fun invoke(p1: LayoutInflater, p2:ViewGroup?, p3: Boolean): FragmentAddressBinding {
        return FragmentAddressBinding.inflate(p1, p2, p3)
    }
}
