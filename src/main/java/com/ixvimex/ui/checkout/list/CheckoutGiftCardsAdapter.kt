/*
 * Adapter for the checkout gift card list. Each row is a CheckoutGiftCardItemHolder, and the
 * single action listener given at construction is handed to every row, so taps come back as
 * RemoveGiftCard actions.
 */
package com.ixvimex.ui.checkout.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentCheckoutGiftCardItemBinding
import com.ixvimex.services.odoo.order.OdooGiftCard

class CheckoutGiftCardsAdapter (
    val list: List<OdooGiftCard>,
    val clickListener: ((CheckoutRecyclerViewAdapter.Action) -> Unit)?,

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentCheckoutGiftCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckoutGiftCardItemHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder creates only this holder type. The list is read
     * directly, so its size must match what the adapter last reported.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder as CheckoutGiftCardItemHolder).bind(
            item,
            position,
            clickListener
        )
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = list.size
}
