/*
 * Supplies payment provider rows to a nested list, inflating a new binding for each row. Only the
 * row whose position equals selected is shown as checked, so an index outside the list selects no
 * row.
 */
package com.ixvimex.ui.checkout.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentCheckoutPaymentMethodItemBinding
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel

class CheckoutPaymentMethodsAdapter(
    val list: List<OdooPaymentProviderModel>,
    val selected: Int,
    val clickListener: ((CheckoutRecyclerViewAdapter.Action) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentCheckoutPaymentMethodItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CheckoutPaymentMethodItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast on the next line holds because onCreateViewHolder only creates
        // CheckoutPaymentMethodItemHolder.
        val item = list[position]
        (holder as CheckoutPaymentMethodItemHolder).bind(item, position, position == selected, clickListener)
    }

    override fun getItemCount(): Int = list.size
}
