/*
 * Fills one invoice item row from an order line: product name, SKU, quantity text and formatted
 * line total. The four TextViews are taken from the binding once, at construction, so bind only
 * sets their text.
 */
package com.ixvimex.ui.receipt

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentInvoiceItemBinding
import com.ixvimex.services.odoo.order.OdooOrderLineModel

class ReceiptItemHolder(
  binding: FragmentInvoiceItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  private val title: TextView = binding.invoiceItemTitle
  private val sku: TextView = binding.invoiceItemSku
  private val quantity: TextView = binding.invoiceItemQuantity
  private val totalPrice: TextView = binding.invoiceItemTotalPrice

  fun bind(item: OdooOrderLineModel) {
    title.text = item.product.name
    sku.text = item.product.sku

    // A quantity above 1 uses the string that also shows the unit price, while 1 or less shows
    // only the count; toInt drops any fractional part, so 2.5 is shown as 2.
    if (item.quantity > 1) {
      quantity.text = itemView.context.getString(
        R.string.invoice_item_multiple_quantity,
        item.quantity.toInt(),
        item.unitPrice
      )
    } else {
      quantity.text = itemView.context.getString(
        R.string.invoice_item_quantity,
        item.quantity.toInt()
      )
    }

    totalPrice.text = item.totalPriceFormatted
  }
}
