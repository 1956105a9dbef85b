/*
 * Fills one order-line row of the cart summary with the product name, SKU, unit price, total
 * price, quantity and a rounded product image. It hides the divider under the last row.
 */
package com.ixvimex.ui.checkout.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutCartItemBinding
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.services.odoo.order.OdooOrderLineModel
import com.ixvimex.ui.cart.OnCartItemClickListener

/**
 * Takes the row's views from the binding once, so binding a recycled row only updates their
 * content.
 */
class CheckoutCartSummaryItemHolder(
    binding: FragmentCheckoutCartItemBinding
)
: RecyclerView.ViewHolder(binding.root) {
    private val imageView = binding.cartItemImage
    private val title = binding.cartItemTitle
    private val sku = binding.cartItemSku
    private val shipStatus = binding.cartItemShipStatus
    private val price = binding.cartItemUnitPrice
    private val saved = binding.cartItemSaved
    private val totalPrice = binding.cartItemTotalPrice
    private val quantity = binding.cartItemQuantity
    private val divider = binding.cartItemDivider

    /**
     * position and clickListener are accepted but not read.
     */
    fun bind(
        item: OdooOrderLineModel,
        position: Int,
        isLast: Boolean,
        clickListener : OnCartItemClickListener?,
    ) {
        title.text = item.product.name
        sku.text = item.product.sku
        price.text = item.priceFormatted
        // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
        // layout height as the others.
        divider.visibility = if (isLast) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        totalPrice.text = item.totalPriceFormatted
        // The quantity is converted with toInt() before it is formatted into the quantity string.
        quantity.text = itemView.resources.getString(R.string.cart_item_quantity, item.quantity.toInt())
        imageView.loadImageAndMakeRound(item.product.imageURL, 30f)
        itemView.setOnClickListener {
        }
    }
}
