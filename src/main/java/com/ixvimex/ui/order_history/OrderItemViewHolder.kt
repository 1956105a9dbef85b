/*
 * Fills one order-history list row from an OdooHistoryOrderModel. bind writes the name, date,
 * status text and colour, total and a numbered product list into views cached from the binding. It
 * also wires row clicks to the listener, along with the position the caller passes in.
 */
package com.ixvimex.ui.order_history

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentOrderHistoryItemBinding
import com.ixvimex.services.odoo.order.OdooHistoryOrderModel
import com.ixvimex.type.PaymentTransactionState
import java.text.DateFormat

class OrderItemViewHolder(binding: FragmentOrderHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val title: TextView = binding.orderItemTitle
    private val date: TextView = binding.orderItemDateText
    private val status: TextView = binding.orderItemStateText
    private val itemsText: TextView = binding.orderItemsText
    private val totalPrice: TextView = binding.orderItemTotalPrice

    fun bind(item: OdooHistoryOrderModel, position: Int, clickListener: OnOrderItemClickListener) {
        title.text = item.orderModel.name
        // A null order date leaves the text null, so the date view shows nothing.
        date.text = item.orderModel.orderDate?.let {
            DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.SHORT
            ).format(it)
        }
        // Payment state takes precedence over the order stage
        status.text = item.paymentStatus?.name ?: item.stage.name

        // The colour depends only on the payment state. A null payment state, and any state other
        // than the four named, gets colorShipNever, even when the stage name is shown.
        when (item.paymentStatus) {
            PaymentTransactionState.Authorized, PaymentTransactionState.Confirmed ->
                status.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorShipNow))
            PaymentTransactionState.Draft, PaymentTransactionState.Pending ->
                status.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorShipLater))
            else ->
                status.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorShipNever))
        }

        totalPrice.text = item.orderModel.totalPriceFormatted

        // For items A and B this yields the two lines "1. A" and "2. B"; an empty item list gives
        // an empty string.
        itemsText.text =
            item.orderModel.items.mapIndexed { index, grid -> "${index + 1}. ${grid.product.name}" }
                .joinToString(separator = "\n")

        itemView.setOnClickListener {
            clickListener.onOrderItemClicked(item, position)
        }
    }
}
