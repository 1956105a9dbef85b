package com.ixvimex.analytics

import android.content.Context
import com.ixvimex.network.model.receipt.CheckoutResponse
import com.ixvimex.services.odoo.order.OdooOrderModel

/**
 * Implement [CrowleyAnalytics] for any analytics service that you wish to use. Then register the new
 * service in [CrowleyAnalyticsProvider] and [CrowleyAnalyticsManager.addProvider].
 */
interface CrowleyAnalytics {

    /**
     * Setup any configuration required at app initialisation
     */
    fun setup(context: Context)

    /**
     * Track a screen view. [name] is required, [screenClass] is optional.
     */
    fun trackScreen(name: String, screenClass: String?)

    /**
     * Track an order being placed, from a [CheckoutResponse].
     */
    fun logPlacedOrder(receipt: CheckoutResponse)

    /**
     * Track an order being placed, from an [OdooOrderModel].
     */
    fun logPlacedOrder(order: OdooOrderModel)
}
