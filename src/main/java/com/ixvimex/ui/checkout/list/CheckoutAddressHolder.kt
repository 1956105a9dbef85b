/*
 * Binds one address slot of the checkout list. A filled address shows its formatted title and body
 * with an edit button. A null or unfilled one shows an add prompt worded for shipping or billing.
 * The edit button sends an Action carrying the address to the adapter's listener, and the heading
 * comes from the type's raw value.
 */
package com.ixvimex.ui.checkout.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutAddressBinding
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.type.AddressEnum

/**
 * Takes the binding's views once, so each bind only sets text, visibility and listeners.
 */
class CheckoutAddressHolder(view: FragmentCheckoutAddressBinding): RecyclerView.ViewHolder(view.root) {
    private val addressView = view.checkoutShippingAddressView
    private val titleLabel = view.shippingAddressTitle
    private val addAddressView = view.checkoutAddShippingLayout
    private val addAddressLabel = view.addAddressTitle
    private val editButton = view.checkoutShippingEditButton

    fun bind(
        address: OdooAddressModel?,
        type: AddressEnum,
        clickListener : ((CheckoutRecyclerViewAdapter.Action) -> Unit)?,
    )  {
        // isFilled() picks the mode, so a non-null but incomplete address is shown the same way as
        // no address.
        if (address != null && address.isFilled()) {
            addressView.titleText = address.getFormattedTitle()
            addressView.bodyText = address.getFormattedBody()
            addressView.visibility = View.VISIBLE
            addAddressView.visibility = View.GONE
            editButton.visibility = View.VISIBLE
        } else {
            addressView.visibility = View.GONE
            addAddressView.visibility = View.VISIBLE
            editButton.visibility = View.GONE

            // For types other than Shipping and Billing, the add label keeps whatever text it
            // already had.
            when (type) {
                AddressEnum.Shipping -> {
                    addAddressLabel.text = itemView.resources.getString(R.string.add_shipping_address)
                }
                AddressEnum.Billing -> {
                    addAddressLabel.text = itemView.resources.getString(R.string.add_billing_address)
                }
                else -> {}
            }
        }
        // The listener is set again on every bind so it captures this row's address and type. The
        // button is only visible when the address is filled.
        editButton.setOnClickListener {
            when (type) {
                AddressEnum.Shipping -> {
                    clickListener?.invoke(CheckoutRecyclerViewAdapter.Action.EditShippingAddress(address))
                }
                AddressEnum.Billing -> {
                    clickListener?.invoke(CheckoutRecyclerViewAdapter.Action.EditBillingAddress(address))
                }
                else -> {}
            }
        }
        // The heading appends " Address" to the raw value, so a raw value of "Billing" would read
        // "Billing Address".
        titleLabel.text = type.rawValue + " Address"
    }
}
