package com.ixvimex.ui.address

import androidx.navigation.fragment.findNavController

internal class AddressFragmentUpdateUIClosure1x1(private val fragment: AddressFragment) : Runnable {
    override fun run() {
        // Tell the previous screen that the address was updated, then go back
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("ADDRESS_UPDATED", true)
        fragment.findNavController().popBackStack()
    }
}
