/*
 * Shows one gift card's code and an amount. A tap anywhere on the row sends a RemoveGiftCard
 * action for that card.
 */
package com.ixvimex.ui.checkout.list

import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentCheckoutGiftCardItemBinding
import com.ixvimex.services.odoo.order.OdooGiftCard

class CheckoutGiftCardItemHolder(
    view: FragmentCheckoutGiftCardItemBinding,
): RecyclerView.ViewHolder(view.root) {
    private val codeLabel = view.giftCardNumber
    private val amountLabel = view.giftCardAmount

    fun bind(item: OdooGiftCard, position: Int, clickListener : ((CheckoutRecyclerViewAdapter.Action) -> Unit)?) {
        codeLabel.text = item.code
        amountLabel.text = "$0.0"
        // With a null listener, the tap does nothing.
        itemView.setOnClickListener {
            clickListener?.invoke(CheckoutRecyclerViewAdapter.Action.RemoveGiftCard(item))
        }
    }
}
