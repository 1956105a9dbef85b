/*
 * Draws one payment provider row. The title uses the display name, or the name when that is null,
 * and the checked state comes from the caller. Up to three icon URLs are loaded with Coil into
 * fixed slots. A tap on the card sends the row's position to the shared checkout callback, which
 * decides the selection.
 */
package com.ixvimex.ui.checkout.list

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutPaymentMethodItemBinding
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel
import com.ixvimex.ui.checkout.view.PaymentView
import com.google.android.material.card.MaterialCardView

class CheckoutPaymentMethodItemHolder(binding: FragmentCheckoutPaymentMethodItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val paymentView: PaymentView = binding.checkoutPaymentView
    private val paymentLayout: MaterialCardView = binding.paymentMethodLayout

    /**
     * position is the index in the provider list, and the adapter sets isSelected by comparing
     * that index with its selected index.
     */
    fun bind(item: OdooPaymentProviderModel, position: Int, isSelected: Boolean, clickListener: ((CheckoutRecyclerViewAdapter.Action) -> Unit)?) {

        paymentView.titleText = item.displayName ?: item.name
        paymentView.isChecked = isSelected

        // Empty every slot first so icons from a previously bound method do not remain
        listOf(R.id.payment_view_icon1, R.id.payment_view_icon2, R.id.payment_view_icon3).forEach { id ->
            val iconView: ImageView = paymentView.findViewById(id)
            Coil.imageLoader(iconView.context).enqueue(ImageRequest.Builder(iconView.context).data(null).target(iconView).build())
        }

        // The first icon goes into the last slot, filling the slots from right to left
        item.paymentIcons.forEachIndexed { index, iconUrl ->
            if (index == 0) {
                val iconView: ImageView = paymentView.findViewById(R.id.payment_view_icon3)
                val imageLoaderForeground = Coil.imageLoader(iconView.context)
                val requestForeground = ImageRequest.Builder(iconView.context)
                    .data(iconUrl)
                    .target(iconView)
                    .build()
                // Coil loads the image in the background: enqueue returns at once and the slot is
                // filled when the request finishes.
                imageLoaderForeground.enqueue(requestForeground)
            } else if (index == 1) {
                val iconView: ImageView = paymentView.findViewById(R.id.payment_view_icon2)
                val imageLoaderForeground = Coil.imageLoader(iconView.context)
                val requestForeground = ImageRequest.Builder(iconView.context)
                    .data(iconUrl)
                    .target(iconView)
                    .build()
                imageLoaderForeground.enqueue(requestForeground)
            } else {
                val iconView: ImageView = paymentView.findViewById(R.id.payment_view_icon1)
                val imageLoaderForeground = Coil.imageLoader(iconView.context)
                val requestForeground = ImageRequest.Builder(iconView.context)
                    .data(iconUrl)
                    .target(iconView)
                    .build()
                imageLoaderForeground.enqueue(requestForeground)
            }
        }

        // The listener keeps the position given at bind time. The holder does not change isChecked
        // itself on a tap.
        paymentLayout.setOnClickListener {
            clickListener?.invoke(CheckoutRecyclerViewAdapter.Action.SelectPaymentMethod(position))
        }
    }
}
