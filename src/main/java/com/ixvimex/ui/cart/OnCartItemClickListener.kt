/*
 * Callbacks a cart row uses to report a tap or a requested quantity change.
 */
package com.ixvimex.ui.cart

import com.ixvimex.services.odoo.order.OdooOrderLineModel

interface OnCartItemClickListener {
    fun onCartItemClicked(item: OdooOrderLineModel, index: Int)
    fun onChangeItemQuantity(item: OdooOrderLineModel, newQuantity: Double)
}
