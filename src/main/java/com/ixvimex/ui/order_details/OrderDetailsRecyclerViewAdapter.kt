/*
 * Adapter that lists the lines of one order, inflating a details item binding per row and handing
 * each line to OrderDetailsItemViewHolder.
 */
package com.ixvimex.ui.order_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentOrderDetailsItemBinding
import com.ixvimex.services.odoo.order.OdooOrderLineModel

/**
 * The values list is public and replaceable, and nothing here calls a notify method, so a caller
 * that swaps it must notify the adapter itself.
 */
class OrderDetailsRecyclerViewAdapter(
    var values: List<OdooOrderLineModel> = mutableListOf()
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return OrderDetailsItemViewHolder(FragmentOrderDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = values[position]
        (holder as OrderDetailsItemViewHolder).bind(item)
    }

    override fun getItemCount(): Int = values.size
}
