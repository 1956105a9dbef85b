/*
 * Checks that MainActivity starts with a three-item bottom bar, the home tab selected and the home
 * destination showing.
 */
package com.ixvimex

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

class StartupTest : AppTestBase() {

    @Test
    fun mainActivityOpensOnTheHomeTab() {
        val activity = launch().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // Both the items and their order are checked: home, cart, account.
        assertEquals(
            listOf(R.id.home_navigation, R.id.cart_navigation, R.id.account_navigation),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId }
        )
        assertEquals(R.id.home_navigation, nav.selectedItemId)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // navigation_home is the nav-graph destination, a separate id from the home_navigation
        // menu item.
        assertEquals(R.id.navigation_home, host.navController.currentDestination?.id)
    }
}
