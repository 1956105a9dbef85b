/*
 * Creates the AddressViewModel for the address screen from the given address, type and order. It
 * wires the view model to an AddressRepository backed by a client built from the context.
 */
package com.ixvimex.ui.address

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.type.AddressEnum
import com.ixvimex.ui.address.data.AddressRepository

/**
 * The address defaults to null, while the order has no default and must be passed even when it is
 * null.
 */
class AddressViewModelFactory(
    private val address : OdooAddressModel? = null,
    private val type: AddressEnum,
    private val order: OdooOrderModel?,
    private val context: Context
) : ViewModelProvider.Factory {

    /**
     * Any class other than AddressViewModel or one of its supertypes ends in
     * IllegalArgumentException. Each call builds a new client and repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddressViewModel(
                address = address,
                type = type,
                order = order,
                repository = AddressRepository(
                    ApolloClientFactory().createClient(
                        context
                    )
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
