/*
 * Sends screen views and purchases through Google Analytics. setup must run before any other call,
 * because it fills the lateinit analytics that builds the tracker. getDefaultTracker creates the
 * tracker once from R.xml.global_tracker and then reuses it, and every hit goes through it with ?.
 * calls that skip sending if it is null. A purchase is sent as a screen-view hit that carries a
 * purchase ProductAction and one Product per line item.
 */
package com.ixvimex.analytics

import android.content.Context
import com.ixvimex.R
import com.ixvimex.network.model.receipt.CheckoutResponse
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

class CrowleyGoogleAnalytics : CrowleyAnalytics {

    private lateinit var analytics: GoogleAnalytics
    private var tracker: Tracker? = null

    override fun setup(context: Context) {
        analytics = GoogleAnalytics.getInstance(context)
    }

    override fun trackScreen(name: String, screenClass: String?) {
        // The screen name is stored on the shared tracker, so it applies to this hit and to later
        // ones until it is set again; screenClass is not used.
        getDefaultTracker()?.apply {
            setScreenName(name)
        }

        getDefaultTracker()?.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun logPlacedOrder(receipt: CheckoutResponse) {
        val itemHits = ArrayList<Product>()
        receipt.receipt.gaItems.forEach { item ->
            itemHits += Product()
                .setId(item.id.toString())
                .setName(item.name)
                .setBrand(item.manufacturer)
                .setPrice(item.price)
                .setQuantity(item.quantity)
        }
        // Each transaction field reads gaOrder.firstOrNull() again. With an empty list, the id
        // becomes "0", the affiliation is empty and revenue, tax and shipping are 0.0.
        val action = ProductAction(ProductAction.ACTION_PURCHASE)
            .setTransactionId((receipt.receipt.gaOrder.firstOrNull()?.orderNumber ?: 0).toString())
            .setTransactionAffiliation(receipt.receipt.gaOrder.firstOrNull()?.displayName ?: "")
            .setTransactionRevenue(receipt.receipt.gaOrder.firstOrNull()?.orderTotal ?: 0.0)
            .setTransactionTax(receipt.receipt.gaOrder.firstOrNull()?.tax ?: 0.0)
            .setTransactionShipping(receipt.receipt.gaOrder.firstOrNull()?.shipping ?: 0.0)

        val checkout = HitBuilders.ScreenViewBuilder()
            .setProductAction(action)
        itemHits.forEach {
            checkout.addProduct(it)
        }

        // Both the screen name "transaction" and the "&cu" currency field stay set on the shared
        // tracker after this hit, so a later trackScreen replaces only the screen name.
        getDefaultTracker()?.setScreenName("transaction")
        getDefaultTracker()?.set("&cu", "USD")
        getDefaultTracker()?.send(checkout.build())
    }

    override fun logPlacedOrder(order: OdooOrderModel) {
        val itemHits = ArrayList<Product>()
        order.items.forEach { item ->
            itemHits += Product()
                .setId(item.product.id.toString())
                .setName(item.product.name)
                .setPrice(item.unitPrice)
                .setQuantity(item.quantity.toInt())
        }
        // If order.id is null, calling toString() on it gives the text "null" as the transaction
        // id, and a null name becomes an empty affiliation.
        val action = ProductAction(ProductAction.ACTION_PURCHASE)
            .setTransactionId(order.id.toString())
            .setTransactionAffiliation(order.name ?: "")
            .setTransactionRevenue(order.total)
            .setTransactionTax(order.tax)
            .setTransactionShipping(order.shipping)

        val checkout = HitBuilders.ScreenViewBuilder()
            .setProductAction(action)
        itemHits.forEach {
            checkout.addProduct(it)
        }

        getDefaultTracker()?.setScreenName("transaction")
        getDefaultTracker()?.set("&cu", "USD")
        getDefaultTracker()?.send(checkout.build())
    }

    /**
     * Synchronized so that two threads arriving before the tracker exists cannot each create one.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (tracker == null) {
            tracker = analytics.newTracker(R.xml.global_tracker)
        }
        return tracker
    }

}
