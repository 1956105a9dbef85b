/*
 * Shows a fixed list of order lines in a RecyclerView, inflating a cart-item binding for each row
 * holder and passing the line, its position and the optional click listener to the holder's bind.
 */
package com.ixvimex.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentCartItemBinding
import com.ixvimex.services.odoo.order.OdooOrderLineModel

class CartRecyclerViewAdapter(
    private val values: List<OdooOrderLineModel>,
    private val cartItemClickListener: OnCartItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return CartItemHolder(
            FragmentCartItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = values[position]
        (holder as CartItemHolder).bind(item, position, cartItemClickListener)
    }

    override fun getItemCount(): Int = values.size

}
