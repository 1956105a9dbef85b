/*
 * Shows the gift-card section of the checkout list. The title is hidden when there are no cards,
 * and a new nested adapter is built over the given cards. Taps on the add button go to the shared
 * checkout callback as TapAddGiftCard.
 */
package com.ixvimex.ui.checkout.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentCheckoutGiftCardsBinding
import com.ixvimex.services.odoo.order.OdooGiftCard
import com.google.android.material.button.MaterialButton

class CheckoutGiftCardsHolder(binding: FragmentCheckoutGiftCardsBinding) : RecyclerView.ViewHolder(binding.root) {
    private val title: TextView = binding.giftCardsTitle
    private val recyclerView: RecyclerView = binding.giftCardsRv
    private val addGiftCardButton: MaterialButton = binding.addGiftCard

    private var adapter: CheckoutGiftCardsAdapter? = null

    fun bind(items: List<OdooGiftCard>, clickListener: ((CheckoutRecyclerViewAdapter.Action) -> Unit)?) {
        title.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is made on every bind, so a recycled holder never keeps the cards of the
        // section it showed before.
        adapter = CheckoutGiftCardsAdapter(items, clickListener)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        adapter?.notifyItemRangeInserted(0, items.size)

        addGiftCardButton.setOnClickListener{
            clickListener?.invoke(CheckoutRecyclerViewAdapter.Action.TapAddGiftCard)
        }
    }
}
