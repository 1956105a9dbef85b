/*
 * Fills the order summary rows from strings the order model has already formatted. The button
 * label depends on whether gift cards alone cover the order.
 */
package com.ixvimex.ui.checkout.list

import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutSummaryBinding
import com.ixvimex.services.odoo.order.OdooOrderModel

class CheckoutSummaryHolder(binding: FragmentCheckoutSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
	private val subtotalLabel = binding.checkoutSummarySubtotalText
	private val shippingLabel = binding.checkoutSummaryShippingText
	private val taxLabel = binding.checkoutSummaryTaxText
	private val totalLabel = binding.checkoutSummaryTotalText
	private val checkoutBtn = binding.checkoutConfirmButton

	fun bind(order: OdooOrderModel, clickListener: ((action: CheckoutRecyclerViewAdapter.Action) -> Unit)?) {
		subtotalLabel.text = order.subtotalPriceFormatted
		shippingLabel.text = order.shippingPriceFormatted
		taxLabel.text = order.taxPriceFormatted
		totalLabel.text = order.totalPriceFormatted

		// Only the label differs between these branches. Both send TapPay, so the handler has to
		// check the order itself if it needs to tell them apart.
		if (order.isPayableWithOnlyGiftCards()) {
			checkoutBtn.text = checkoutBtn.resources.getString(R.string.confirm_order)
		} else {
			checkoutBtn.text = checkoutBtn.resources.getString(R.string.pay_now)
		}

		// The listener is set again on each bind so a recycled holder sends to the current
		// clickListener.
		checkoutBtn.setOnClickListener {
			clickListener?.invoke(CheckoutRecyclerViewAdapter.Action.TapPay)
		}
	}
}
