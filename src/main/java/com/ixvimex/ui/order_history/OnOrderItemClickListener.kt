/*
 * Callback through which order history rows report a tap, passing the tapped order and its
 * position.
 */
package com.ixvimex.ui.order_history

import com.ixvimex.services.odoo.order.OdooHistoryOrderModel

interface OnOrderItemClickListener {
    fun onOrderItemClicked(item: OdooHistoryOrderModel, index: Int)
}
