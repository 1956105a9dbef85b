/*
 * Binds the cart summary section. Each bind builds a fresh order-line adapter for the items,
 * attaches it with a linear layout manager, and fills the item count label.
 */
package com.ixvimex.ui.checkout.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutCartBinding
import com.ixvimex.services.odoo.order.OdooOrderLineModel
import com.ixvimex.ui.cart.OnCartItemClickListener

class CheckoutCartSummaryHolder(
    view: FragmentCheckoutCartBinding,
): RecyclerView.ViewHolder(view.root) {
    private var adapter: CheckoutCartSummaryAdapter? = null
    private val itemsCountLabel = view.cartItemCount
    private val recyclerView = view.checkoutRv

    /**
     * The click listener is not passed on, so the rows get no listener.
     */
    fun bind(items: List<OdooOrderLineModel>, clickListener : OnCartItemClickListener?) {
        adapter = CheckoutCartSummaryAdapter(items)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        adapter?.notifyItemRangeInserted(0, items.size)
        // The items string is formatted with the list size, for example 3 for three order lines.
        itemsCountLabel.text = itemView.resources.getString(R.string.items, items.size)
    }
}
