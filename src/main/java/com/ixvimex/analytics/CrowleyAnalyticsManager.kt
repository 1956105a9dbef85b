/*
 * Fans each analytics call out to every registered backend. initialise creates the shared instance
 * and adds one backend per provider value, calling setup on each before storing it. Because shared
 * is lateinit, initialise must run before any tracking call, or reading shared throws. Each
 * tracking method writes a Timber debug line and then forwards the same arguments to the backends
 * in the order they were added.
 */
package com.ixvimex.analytics

import android.content.Context
import com.ixvimex.network.model.receipt.CheckoutResponse
import com.ixvimex.services.odoo.order.OdooOrderModel
import timber.log.Timber

class CrowleyAnalyticsManager {

    companion object {
        const val TAG = "CrowleyAnalyticsManager"

        lateinit var shared: CrowleyAnalyticsManager

        fun initialise(list: List<CrowleyAnalyticsProvider>, context: Context) {
            shared = CrowleyAnalyticsManager()
            // A provider listed twice adds two backends, so each event would be sent twice.
            list.forEach { shared.addProvider(it, context) }
        }
    }

    private var providers = arrayListOf<CrowleyAnalytics>()

    fun addProvider(type: CrowleyAnalyticsProvider, context: Context) {
        // The when covers every enum constant, so adding a provider value needs a new branch here.
        val provider: CrowleyAnalytics = when (type) {
            CrowleyAnalyticsProvider.Firebase -> CrowleyFirebaseAnalytics()
            CrowleyAnalyticsProvider.GoogleAnalytics -> CrowleyGoogleAnalytics()
        }
        provider.setup(context)
        providers.add(provider)
    }

    fun trackScreen(name: String, screenClass: String?) {
        Timber.tag(TAG).d("track screen: \"$name\" with class: $screenClass")
        providers.forEach { it.trackScreen(name, screenClass) }
    }

    fun logPlacedOrder(receipt: CheckoutResponse) {
        Timber.tag(TAG).d("track placed order: \"${receipt.receipt.orderNumber}\"")
        providers.forEach { it.logPlacedOrder(receipt) }
    }

    fun logPlacedOrder(order: OdooOrderModel) {
        Timber.tag(TAG).d("track placed order: \"${order.id}\"")
        providers.forEach { it.logPlacedOrder(order) }
    }

}
