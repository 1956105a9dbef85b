package com.ixvimex.network.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a single part in an order.
 */
@Parcelize
data class OrderItem(
    val sku: String,
    val name: String,
    val manufacturer: String,
    val quantity: Int,
    val status: OrderStatus?
) : Parcelable
