package com.ixvimex.network.model.order_history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An order is made up of its general [info]
 * as well as a list of [items].
 */
@Parcelize
data class Order(
    @SerializedName("orderno")
    val info: OrderInfo,
    val items: List<OrderItem>
) : Parcelable
