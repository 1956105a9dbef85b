/*
 * Loads the cart with an Apollo GraphQL query and shows how many visible items it has as a badge
 * on the bottom-navigation cart entry. The badge is removed when there are none.
 */
package com.ixvimex.ui

import com.ixvimex.CartQuery
import com.ixvimex.R
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope

internal class MainActivityUpdateCartBadgeClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val client = ApolloClientFactory().createClient(activity)
            val resp = client.query(CartQuery()).execute()
            // If the cart, the order or its details are missing at any level, nothing happens and
            // the badge stays as it was.
            val orderDetails = resp.data?.cart?.order?.orderDetails
            if (orderDetails != null) {
                val orderMapper = OdooOrderModel(orderDetails)
                // The badge change is posted to the main thread because this coroutine may run on
                // another thread.
                activity.runOnUiThread {
                    // Only visible products count towards the badge.
                    val n = orderMapper.items.filter { it.product.visibility }.size
                    val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
                    // For example, three visible items and one hidden item give a badge of 3, and
                    // zero visible items remove it.
                    if (n > 0) {
                        nav.getOrCreateBadge(R.id.cart_navigation).number = n
                    } else {
                        nav.removeBadge(R.id.cart_navigation)
                    }
                }
            }
        } catch (e: Exception) {
            // The badge is left as it is when the cart can't be loaded.
        }
    }
}
