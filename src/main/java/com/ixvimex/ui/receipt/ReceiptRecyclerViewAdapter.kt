/*
 * Shows a fixed list of order lines in a RecyclerView, inflating one invoice item view per holder
 * and binding the line at each position. The list is kept as given, and nothing here replaces it.
 */
package com.ixvimex.ui.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentInvoiceItemBinding
import com.ixvimex.services.odoo.order.OdooOrderLineModel

class ReceiptRecyclerViewAdapter(
  private val values: List<OdooOrderLineModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Passing false for attachToParent leaves adding the view to RecyclerView itself.
    val binding = FragmentInvoiceItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ReceiptItemHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates ReceiptItemHolder.
    val item = values[position]
    (holder as ReceiptItemHolder).bind(item)
  }

  override fun getItemCount(): Int = values.size

}
