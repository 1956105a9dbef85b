/*
 * Stand-in for Google Analytics v4's ecommerce.ProductAction (play-services-analytics-impl, not
 * served here): ACTION_PURCHASE and the transaction setters CrowleyGoogleAnalytics calls; build
 * gives the &pa/&ti/&ta/&tr/&tt/&ts hit parameters.
 */
package com.google.android.gms.analytics.ecommerce

class ProductAction(action: String) {
    private val values = LinkedHashMap<String, String>().apply { put("&pa", action) }

    fun setTransactionId(id: String?) = put("&ti", id)
    fun setTransactionAffiliation(affiliation: String?) = put("&ta", affiliation)
    fun setTransactionRevenue(revenue: Double) = put("&tr", revenue.toString())
    fun setTransactionTax(tax: Double) = put("&tt", tax.toString())
    fun setTransactionShipping(shipping: Double) = put("&ts", shipping.toString())

    private fun put(key: String, value: String?): ProductAction {
        if (value != null) values[key] = value
        return this
    }

    internal fun build(): Map<String, String> = values

    companion object {
        const val ACTION_PURCHASE = "purchase"
    }
}
