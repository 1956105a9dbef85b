/*
 * Sends screen views and purchases to Firebase Analytics. setup must run first, because it fills
 * the lateinit firebaseAnalytics that every other method uses. Both logPlacedOrder overloads build
 * one Bundle per line item and collect them under ITEMS. They then add order-level totals and log
 * a single PURCHASE event, with the currency always set to USD.
 */
package com.ixvimex.analytics

import android.content.Context
import android.os.Bundle
import com.ixvimex.network.model.receipt.CheckoutResponse
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.google.firebase.analytics.FirebaseAnalytics

class CrowleyFirebaseAnalytics : CrowleyAnalytics {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun setup(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun trackScreen(name: String, screenClass: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
        // When no screen class is given, the literal "not set" is sent, so the parameter is never
        // left out.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass ?: "not set")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun logPlacedOrder(receipt: CheckoutResponse) {
        val itemBundles = ArrayList<Bundle>()
        receipt.receipt.gaItems.forEach { item ->
            itemBundles += Bundle().apply {
                putInt(FirebaseAnalytics.Param.ITEM_ID, item.id)
                putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, item.manufacturer)
                putDouble(FirebaseAnalytics.Param.PRICE, item.price)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity)
                // order_no is a custom per-item key that takes the item's own order number, not
                // the order-level one.
                putInt("order_no", item.orderNumber)
            }
        }
        // Only the first gaOrder entry is used. If that list is empty, the event still logs, with
        // transaction id 0, an empty affiliation and zero value, tax and shipping.
        val order = receipt.receipt.gaOrder.firstOrNull()
        val bundle = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
            putInt(FirebaseAnalytics.Param.TRANSACTION_ID, order?.orderNumber ?: 0)
            putString(FirebaseAnalytics.Param.AFFILIATION, order?.displayName ?: "")
            putDouble(FirebaseAnalytics.Param.VALUE, order?.orderTotal ?: 0.0)
            putDouble(FirebaseAnalytics.Param.TAX, order?.tax ?: 0.0)
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            putDouble(FirebaseAnalytics.Param.SHIPPING, order?.shipping ?: 0.0)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    override fun logPlacedOrder(order: OdooOrderModel) {
        val itemBundles = ArrayList<Bundle>()
        order.items.forEach { item ->
            itemBundles += Bundle().apply {
                putInt(FirebaseAnalytics.Param.ITEM_ID, item.product.id)
                putString(FirebaseAnalytics.Param.ITEM_NAME, item.product.name)
                putDouble(FirebaseAnalytics.Param.PRICE, item.unitPrice)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                // The quantity goes through toInt() so it can be stored with putInt.
                putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity.toInt())
                // A null order id is sent as -1 here and in TRANSACTION_ID, whereas the receipt
                // overload falls back to 0.
                putInt("order_no", order.id ?: -1)
            }
        }
        val bundle = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
            putInt(FirebaseAnalytics.Param.TRANSACTION_ID, order.id ?: -1)
            putString(FirebaseAnalytics.Param.AFFILIATION, order.name)
            putDouble(FirebaseAnalytics.Param.VALUE, order.total)
            putDouble(FirebaseAnalytics.Param.TAX, order.tax)
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            putDouble(FirebaseAnalytics.Param.SHIPPING, order.shipping)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

}
