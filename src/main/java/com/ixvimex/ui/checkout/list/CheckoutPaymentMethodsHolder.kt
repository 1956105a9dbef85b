/*
 * Holds the payment method list inside a checkout row. Every bind builds a new
 * CheckoutPaymentMethodsAdapter from the items, selected index and callback, so a new selection
 * only shows after this holder is bound again.
 */
package com.ixvimex.ui.checkout.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentCheckoutPaymentMethodsBinding
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel

class CheckoutPaymentMethodsHolder(binding: FragmentCheckoutPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root) {

    private val recyclerView: RecyclerView = binding.paymentMethodsRv
    private var adapter: CheckoutPaymentMethodsAdapter? = null

    fun bind(items: List<OdooPaymentProviderModel>, selected: Int, clickListener: ((CheckoutRecyclerViewAdapter.Action) -> Unit)?) {

        adapter = CheckoutPaymentMethodsAdapter(items, selected, clickListener)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        // Asks the list to bind every row again from the new adapter.
        adapter?.notifyDataSetChanged()
    }
}
