/*
 * Wraps FragmentAddressBinding.inflate as one three-argument function object, so code that expects
 * an inflater, an optional parent and an attach flag can create the screen's binding.
 */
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
    override fun invoke(inflater: LayoutInflater, parent:ViewGroup?, attachToParent: Boolean): FragmentAddressBinding {
        return FragmentAddressBinding.inflate(inflater, parent, attachToParent)
    }
}
