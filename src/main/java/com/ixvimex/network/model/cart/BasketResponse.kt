/*
 * Wraps a basket's order totals and its items, which Gson parses from the ORDER and BASKET keys,
 * and parcels them as one unit. The parcel layout is the BasketOrder fields, then an item count,
 * then each item, and createFromParcel reads it back in that order. Two getters build display text
 * from the items.
 */
package com.ixvimex.network.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BasketResponse(
    @SerializedName("ORDER") val basketOrder: BasketOrder,
    @SerializedName("BASKET") val items: List<BasketItem>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketResponse> =
            object : Parcelable.Creator<BasketResponse> {
                override fun createFromParcel(parcel: Parcel) =
                    BasketResponse(
                        basketOrder = BasketOrder.CREATOR.createFromParcel(parcel),
                        items =
                            mutableListOf<BasketItem>().also { items ->
                                repeat(parcel.readInt()) {
                                    // Uses the CREATOR that parcelize finds on BasketItem, called
                                    // once per counted item.
                                    items.add(parcelableCreator<BasketItem>().createFromParcel(parcel))
                                }
                            },
                    )

                override fun newArray(size: Int) = arrayOfNulls<BasketResponse>(size)
            }
    }

    /**
     * Uses the singular only for exactly one item: 1 gives "1 item" and 0 gives "0 items".
     */
    val localizedItemsCount: String
        get() =
            if (items.size == 1) {
                "${items.size} item"
            } else {
                "${items.size} items"
            }

    /**
     * Takes basketSubtotal from the first item only; an empty list formats 0.0 as $0.00.
     */
    val subtotalPriceFormatted: String
        get() = String.format("$%.2f", items.firstOrNull()?.basketSubtotal ?: 0.0)

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        basketOrder.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
