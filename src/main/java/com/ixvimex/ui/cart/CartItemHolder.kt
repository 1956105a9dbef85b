/*
 * Binds one order line to a cart row: product name, SKU, unit and line prices, whole-number
 * quantity, rounded image and a warning when the ordered quantity exceeds product stock. The plus
 * and minus buttons update the quantity and total text at once and report the new quantity to the
 * listener. A tap on the whole row reports the item and its position.
 */
package com.ixvimex.ui.cart

import android.graphics.Color
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCartItemBinding
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.extensions.setLeftIcon
import com.ixvimex.network.model.diagram_page.ShipClass
import com.ixvimex.services.odoo.order.OdooOrderLineModel

class CartItemHolder(binding: FragmentCartItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * View references are taken from the binding once per holder and reused on every bind.
     */
    private val imageView: ImageView = binding.cartItemImage
    private val title: TextView = binding.cartItemTitle
    private val sku: TextView = binding.cartItemSku
    private val shipStatus: TextView = binding.cartItemShipStatus
    // Ship status state as inflated, restored for rows that are within stock.
    private val defaultShipStatusText: CharSequence = shipStatus.text
    private val defaultShipStatusColors = shipStatus.textColors
    private val defaultShipStatusDrawables = shipStatus.compoundDrawables
    private val price: TextView = binding.cartItemUnitPrice
    private val saved: TextView = binding.cartItemSaved
    private val totalPrice: TextView = binding.cartItemTotalPrice
    private val quantity: TextView = binding.cartItemQuantity

    fun bind(
        item: OdooOrderLineModel,
        position: Int,
        clickListener: OnCartItemClickListener?
    ) {
        title.text = item.product.name
        sku.text = item.product.sku
        price.text = item.priceFormatted
        totalPrice.text = item.totalPriceFormatted

        // The quantity is shown as an integer through the string resource, so 2.0 displays as 2.
        quantity.text =
            itemView.context.getString(R.string.cart_item_quantity, item.quantity.toInt())

        //ship status
        if(item.quantity > item.product.quantity) {
            shipStatus.text = itemView.context.getString(R.string.quantity_exceeds_message)
            // parseColor throws IllegalArgumentException if the colour string cannot be parsed.
            val colorInt = Color.parseColor(ShipClass.LATER.color)
            shipStatus.setTextColor(colorInt)
            shipStatus.setLeftIcon(R.drawable.ic_later, colorInt)
        } else {
            shipStatus.text = defaultShipStatusText
            shipStatus.setTextColor(defaultShipStatusColors)
            shipStatus.setCompoundDrawables(
                defaultShipStatusDrawables[0],
                defaultShipStatusDrawables[1],
                defaultShipStatusDrawables[2],
                defaultShipStatusDrawables[3]
            )
        }

        itemView.findViewById<ImageButton>(R.id.cart_item_add_button).setOnClickListener {
            // Counts up from the quantity captured at bind time. With quantity 2 and unit price
            // 4.5, the row shows 3 and $13.50.
            val value = item.quantity + 1
            quantity.text =
                itemView.context.getString(R.string.cart_item_quantity, value.toInt())
            // The total is formatted with two decimals in the default locale.
            totalPrice.text = "$%.2f".format(item.unitPrice * value)
            clickListener?.onChangeItemQuantity(item, value)
        }

        itemView.findViewById<ImageButton>(R.id.cart_item_remove_button).setOnClickListener {
            // Counts down from the bound quantity. With quantity 2 and unit price 4.5, the row
            // shows 1 and $4.50.
            val value = item.quantity - 1
            quantity.text =
                itemView.context.getString(R.string.cart_item_quantity, value.toInt())
            totalPrice.text = "$%.2f".format(item.unitPrice * value)
            clickListener?.onChangeItemQuantity(item, value)
        }

        imageView.loadImageAndMakeRound(item.product.imageURL)

        itemView.setOnClickListener {
            clickListener?.onCartItemClicked(
                item,
                position
            )
        }
    }
}
