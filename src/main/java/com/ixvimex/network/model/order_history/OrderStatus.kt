/*
 * Lists the statuses an order or item can carry, each pairing Gson's JSON string with a matching
 * display value.
 */
package com.ixvimex.network.model.order_history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Base status of which a [Order] can be under.
 */
@Parcelize
enum class OrderStatus(val value: String) : Parcelable {
    /**
     * Gson matches the exact string "Processing", so a lowercase "processing" won't map to this
     * constant.
     */
    @SerializedName("Processing")
    PROCESSING("Processing"),
    @SerializedName("Pending")
    PENDING("Pending"),
    @SerializedName("Filled")
    FILLED("Filled"),
    @SerializedName("Dropshipped")
    DROPSHIPPED("Dropshipped"),
    @SerializedName("Reorder")
    REORDER("Reorder"),
    @SerializedName("Returned")
    RETURNED("Returned"),
    @SerializedName("Completed")
    COMPLETED("Completed");
}
