/*
 * Wraps an order result that Gson reads from upper-case JSON keys: the order number, its invoice
 * and the analytics item and order lists, all kept Parcelable together.
 */
package com.ixvimex.network.model.receipt

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Receipt(
    @SerializedName("ORDER_NO")
    val orderNumber: Int,
    @SerializedName("JSONINVOICE")
    val invoice: Invoice,
    @SerializedName("GAITEMS")
    val gaItems: List<GoogleAnalyticsItem>,
    @SerializedName("GAORDER")
    val gaOrder: List<GoogleAnalyticsOrder>
) : Parcelable
