/*
 * Adapter for order history rows. It binds each order together with its position and the click
 * listener, so a tap on a row reaches the fragment.
 */
package com.ixvimex.ui.order_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentOrderHistoryItemBinding
import com.ixvimex.services.odoo.order.OdooHistoryOrderModel

/**
 * The list defaults to empty, and the listener has to be supplied.
 */
class OrderHistoryRecyclerViewAdapter(
    var values: List<OdooHistoryOrderModel> = mutableListOf(),
    private val orderItemClickListener: OnOrderItemClickListener,
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderItemViewHolder(FragmentOrderHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = values[position]
        (holder as OrderItemViewHolder).bind(item, position, orderItemClickListener)
    }

    override fun getItemCount(): Int = values.size
}
