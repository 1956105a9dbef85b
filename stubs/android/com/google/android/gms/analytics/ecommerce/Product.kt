/*
 * Stand-in for Google Analytics v4's ecommerce.Product (play-services-analytics-impl, not served
 * here): the setters CrowleyGoogleAnalytics calls; build gives the &prN.. hit parameters.
 */
package com.google.android.gms.analytics.ecommerce

class Product {
    private val values = LinkedHashMap<String, String>()

    fun setId(id: String?) = put("id", id)
    fun setName(name: String?) = put("nm", name)
    fun setBrand(brand: String?) = put("br", brand)
    fun setPrice(price: Double) = put("pr", price.toString())
    fun setQuantity(quantity: Int) = put("qt", quantity.toString())

    private fun put(key: String, value: String?): Product {
        if (value != null) values[key] = value
        return this
    }

    internal fun build(index: Int): Map<String, String> = values.entries.associate { "&pr$index${it.key}" to it.value }
}
