/*
 * Adapter that lists order lines in the checkout cart summary, with every row inflated as a
 * CheckoutCartSummaryItemHolder. The list is fixed at construction, so new lines need a new
 * adapter.
 */
package com.ixvimex.ui.checkout.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentCheckoutCartItemBinding
import com.ixvimex.services.odoo.order.OdooOrderLineModel

class CheckoutCartSummaryAdapter (
    val list: List<OdooOrderLineModel>,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentCheckoutCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckoutCartSummaryItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type. Only the final
        // position is flagged as last, so with 3 lines only position 2 hides its divider.
        val item = list[position]
        (holder as CheckoutCartSummaryItemHolder).bind(
            item,
            position,
            position == list.size - 1,
            null
        )
    }

    override fun getItemCount() = list.size
}
