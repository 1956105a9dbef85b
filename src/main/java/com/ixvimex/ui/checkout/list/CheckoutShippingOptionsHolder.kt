/*
 * Shows the delivery method currently chosen for checkout, with its name and price, or a message
 * when none is chosen. The message differs depending on whether any options exist. Tapping the
 * block always asks to edit shipping options.
 */
package com.ixvimex.ui.checkout.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutShippingOptionsBinding
import com.ixvimex.services.odoo.delivery.model.OdooDeliveryMethodModel

class CheckoutShippingOptionsHolder(binding: FragmentCheckoutShippingOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
	private val titleLabel = binding.checkoutShippingOptionTitle
	private val priceLabel = binding.checkoutShippingOptionPrice
	private val emptyStub = binding.checkoutDeliveryEmptyStub
	private val deliveryView = binding.checkoutDeliveryView
	private val container = binding.checkoutDeliveryLayout

	fun bind(item: OdooDeliveryMethodModel?, options: List<OdooDeliveryMethodModel>, clickListener: ((action: CheckoutRecyclerViewAdapter.Action) -> Unit)?) {
		if (item != null) {
			titleLabel.text = item.name
			// A missing price counts as 0.0. For example, 4.5 shows "$4.50", while 0.0 or a
			// negative value shows the free string. String.format uses the default locale, so the
			// decimal separator can differ.
			val price = item.price ?: 0.0
			if (price > 0.0) {
				priceLabel.text = String.format("$%.2f", price)
			} else {
				priceLabel.text = itemView.resources.getString(R.string.free)
			}

			// Both views are set in each branch because holders are recycled. Otherwise a row
			// could keep the visibility left over from a previous bind.
			deliveryView.visibility = View.VISIBLE
			emptyStub.visibility = View.GONE
		} else {
			if (options.isEmpty()) {
				emptyStub.text = itemView.resources.getString(R.string.NoShippingMethodsTitle)
			} else {
				emptyStub.text = itemView.resources.getString(R.string.tap_to_select_shipping_option)
			}

			deliveryView.visibility = View.GONE
			emptyStub.visibility = View.VISIBLE
		}

		// The listener is set again on every bind so the lambda captures the clickListener passed
		// in this call.
		container.setOnClickListener {
			clickListener?.invoke(CheckoutRecyclerViewAdapter.Action.EditShippingOptions)
		}
	}
}
