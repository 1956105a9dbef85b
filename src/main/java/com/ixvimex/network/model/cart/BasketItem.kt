/*
 * Parcelable basket line that Gson fills from the server's JSON keys, adding display strings
 * derived from its prices. The saved amount is recomputed on each read from the base price, the
 * mutable quantity and the discounted extended price, so changing quantity without a new extended
 * price changes it too.
 */
package com.ixvimex.network.model.cart

import android.os.Parcelable

import com.ixvimex.network.model.diagram_page.ShipClass
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketItem(
    @SerializedName("description")
    val name: String,
    val sku: String,
    @SerializedName("subtotal")
    val basketSubtotal: Double,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("sm_image")
    val image: String?,
    @SerializedName("shipmenttime")
    val shipStatus: String,
    @SerializedName("ship_class")
    val shipClass: ShipClass,
    @SerializedName("ordershippingtime")
    val shippingTime: Int,
    @SerializedName("eta")
    val estimatedShipTime: Int,
    @SerializedName("base_price")
    val basePrice: Double,
    @SerializedName("pricediscounted")
    val priceDiscounted: Double,
    @SerializedName("extprice")
    val totalPriceDiscounted: Double,
    var quantity: Int,
    var inventory: Int,
    @SerializedName("percentagesaved")
    val percentageSaved: Double,
    @SerializedName("mfg_account_id")
    val mfgAccount: MfgAccount?
) : Parcelable {

    /**
     * Example: base 10.00, quantity 3, extprice 24.00 gives 30.00 minus 24.00, so 6.00 saved; it
     * goes negative if extprice exceeds the base total.
     */
    private val saved: Double
        get() = (basePrice * quantity) - totalPriceDiscounted

    // Missing images and the "slug" marker fall back to a placeholder image
    val imageLink: String
        get() {
            return when (image) {
                null -> "https://cdn.partsstore.example/assets/images/slug250.png"
                "slug" -> "https://cdn.partsstore.example/assets/images/slug250.png"
                else -> this.image
            }
        }

    val priceFormatted: String
        get() {
            // %.2f rounds to cents, so 4.567 shows as $4.57; the default locale sets the decimal
            // separator.
            return "$%.2f".format(this.priceDiscounted)
        }

    val totalPriceFormatted: String
    get() {
        return "$%.2f".format(this.totalPriceDiscounted)
    }

    val savedFormatted: String
    get() {
        return "You saved $%.2f".format(this.saved)
    }
}
