/*
 * Shows one order line in a row: the product name, "SKU " plus the product SKU, and the quantity
 * filled into a string resource. The view references come from the binding once, when the holder
 * is created.
 */
package com.ixvimex.ui.order_details

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentOrderDetailsItemBinding
import com.ixvimex.services.odoo.order.OdooOrderLineModel

class OrderDetailsItemViewHolder(binding: FragmentOrderDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val title: TextView = binding.orderItemTitle
    private val sku: TextView = binding.orderItemSku
    private val status: TextView = binding.orderItemStatus
    private val quantity: TextView = binding.orderItemQuantity

    fun bind(item: OdooOrderLineModel) {
        title.text = item.product.name
        sku.text = "SKU ${item.product.sku}"
        // The quantity is converted with toInt before it fills the format argument of the
        // invoice_item_quantity string.
        quantity.text = itemView.context.getString(R.string.invoice_item_quantity, item.quantity.toInt())
    }
}
