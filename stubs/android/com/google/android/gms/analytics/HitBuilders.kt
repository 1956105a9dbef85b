/*
 * Stand-in for Google Analytics v4's HitBuilders (play-services-analytics-impl, not served here):
 * ScreenViewBuilder with setProductAction, addProduct and build as CrowleyGoogleAnalytics calls them.
 * build gives the hit's measurement-protocol parameters.
 */
package com.google.android.gms.analytics

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

class HitBuilders {

    class ScreenViewBuilder {
        private var productAction: ProductAction? = null
        private val products = ArrayList<Product>()

        fun setProductAction(action: ProductAction): ScreenViewBuilder {
            productAction = action
            return this
        }

        fun addProduct(product: Product): ScreenViewBuilder {
            products += product
            return this
        }

        fun build(): Map<String, String> {
            val hit = LinkedHashMap<String, String>()
            hit["&t"] = "screenview"
            productAction?.let { hit.putAll(it.build()) }
            products.forEachIndexed { index, product -> hit.putAll(product.build(index + 1)) }
            return hit
        }
    }
}
