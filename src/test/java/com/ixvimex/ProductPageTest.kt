/*
 * Drives the product page through the UI. Each test launches MainActivity, searches from the home
 * tab, taps a result and waits until the page has finished loading. It then checks prices, SKUs,
 * images, variants, warehouse availability and the buy button. Every step waits by polling view
 * state with waitUntil rather than sleeping, and the fixed screen qualifier keeps the layout the
 * same on every run.
 */
package com.ixvimex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvimex.services.remote_config.RemoteConfigurationService.RemoteConfigKey
import com.ixvimex.store.RemoteConfigDebugStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui.MainActivity
import com.ixvimex.utils.Utils
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J15-J17: the product page with its images, variants, reviews and availability; refreshing availability; buying. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProductPageTest : ScreenTestBase() {

    /** Searches [query] from home and opens the product row [name]. */
    private fun openProduct(query: String, name: String) {
        // Each call launches a new activity and stores it in activity, so later helpers and
        // finish() act on this one.
        activity = launch().get()
        tap(activity.findViewById(R.id.homeSearchView))
        search(query)
        tapRow(list(R.id.home_search_rv), name)
        showsProduct(name)
    }

    private fun showsProduct(name: String) {
        at(R.id.navigation_product_page)
        // at() alone passes at once when moving from one product page to another, because the
        // destination id is the same. Matching the title and waiting for the loading view to hide
        // waits for the new product's data.
        waitUntil("the product page of $name") { text(R.id.product_page_account_title2) == name && !screen.findViewById<View>(R.id.product_page_loading).isShown }
    }

    /**
     * isShown is false if the view or any of its ancestors is not visible.
     */
    private fun shown(id: Int) = screen.findViewById<View>(id).isShown

    @Test
    fun productPageShowsDetailsImagesReviewsAndAlsoPurchased() {
        openProduct("water pump", "Water Pump Repair Kit")
        assertEquals("$45.99", text(R.id.product_page_price))
        assertEquals("6CE-W0078-00", text(R.id.product_page_sku))
        assertEquals(2, screen.findViewById<ViewPager>(R.id.product_page_view_pager).adapter!!.count)
        // Reviews are matched by a reviewer's name appearing in any row's text.
        assertTrue(texts(list(R.id.product_reviews_recycler_view)).any { it.contains("Carl") })
        // This product has no variants, so the variant section stays hidden.
        assertFalse(shown(R.id.product_variation_layout))
        tap(screen.findViewById<ViewPager>(R.id.product_page_view_pager).getChildAt(0))
        // Tapping the first image opens a dialog, which is dismissed before the page is used
        // again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        tapRow(list(R.id.product_page_also_purchased_rv), "Thermostat")
        // The also-purchased item opens on the same destination, which is why showsProduct waits
        // on the title.
        showsProduct("Thermostat")
    }

    @Test
    fun choosingAnotherVariantShowsIt() {
        openProduct("propeller", "Propeller 13 1/4 x 17")
        assertEquals("$139.00", text(R.id.product_page_price))
        // The button text is see_all_variant_text filled in with the variant count, 2.
        assertEquals(activity.getString(R.string.see_all_variant_text, 2), text(R.id.product_variation_button))
        tap(screen.findViewById(R.id.product_variation_button))
        at(R.id.navigation_select_option)
        // The option picker's root view is itself the RecyclerView of options.
        val options = screen as RecyclerView
        waitUntil("two options") { options.childCount == 2 }
        // Picking the second option goes back to the product page, which must then show that
        // variant's SKU and price.
        tap(options.getChildAt(1))
        at(R.id.navigation_product_page)
        waitUntil("the stainless option") { text(R.id.product_page_sku) == "6E5-45947-01-SS" }
        assertEquals("$429.00", text(R.id.product_page_price))
    }

    /** Thermostat (Odoo ids: the Odoo mutation) and Fuel Line Clamp (REST only: the REST refresh). */
    @Test
    fun refreshingAvailabilityShowsTheNewTime() {
        // Built with the MM/dd/yyyy pattern in the default locale, so it equals the label only
        // when the refresh is dated today.
        val today = "Last update: " + SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Date())
        for ((query, name) in listOf("thermostat" to "Thermostat", "clamp" to "Fuel Line Clamp")) {
            openProduct(query, name)
            assertTrue(shown(R.id.product_availability_layout))
            assertFalse(shown(R.id.product_whs_layout))
            tap(screen.findViewById(R.id.update_availability_button))
            // After the tap, the warehouse block must appear with today's date; the next assertion
            // checks that the availability card is gone.
            waitUntil("the warehouses of $name") { shown(R.id.product_whs_layout) && text(R.id.whs_last_update) == today }
            assertFalse(shown(R.id.product_availability_layout))
            // Only the first warehouse has a status; the other three show "No data".
            assertEquals(listOf("Limited", "No data", "No data", "No data"),
                listOf(R.id.whs1_status, R.id.whs2_status, R.id.whs3_status, R.id.whs4_status).map { text(it) })
            assertEquals("Leaves in 6-8 days", text(R.id.product_page_ship))
            // Finishing the activity lets the next iteration's openProduct start from a new one.
            activity.finish()
        }
    }

    /** Timing Belt: its supplier has no warehouse data, so after a refresh the "Check availability" card stays. */
    @Test
    fun refreshWithoutWarehouseDataKeepsTheCheckAvailabilityCard() {
        openProduct("timing belt", "Timing Belt")
        tap(screen.findViewById(R.id.update_availability_button))
        // Waits for the loading view to hide rather than for warehouse data, which never arrives
        // for this product.
        waitUntil("the refresh") { !shown(R.id.product_page_loading) }
        assertTrue(shown(R.id.product_availability_layout))
        assertFalse(shown(R.id.product_whs_layout))
        assertEquals("Leaves in 6-8 days", text(R.id.product_page_ship))
    }

    @Test
    fun buyAddsTheItemToTheCart() {
        openProduct("water pump", "Water Pump Repair Kit")
        tap(screen.findViewById(R.id.product_page_buy_button))
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // getBadge is null until a badge exists; a count of 1 shows the item was added.
        waitUntil("the cart badge") { bar.getBadge(R.id.cart_navigation)?.number == 1 }
        // Searches the whole window, because the success message is not inside the fragment's
        // view.
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.successfully_added_to_cart)))
    }

    /** A product with variants adds the variant the page shows, with no option picked first. */
    @Test
    fun buyOnAProductWithVariantsAddsTheShownVariant() {
        openProduct("propeller", "Propeller 13 1/4 x 17")
        tap(screen.findViewById(R.id.product_page_buy_button))
        // No option is picked, yet the badge must reach 1.
        waitUntil("the cart badge") { activity.badge() == 1 }
    }

    /** A part no longer sold can't be bought; a brand whose flag is set sends "buy" to the maintenance screen. */
    @Test
    fun buyFollowsShipClassAndBrandFlags() {
        openProduct("sender", "Water Temperature Sender")
        // Only the disabled state is checked; no tap is attempted.
        assertFalse(screen.findViewById<View>(R.id.product_page_buy_button).isEnabled)
        // Going back returns to the results of the "sender" search, which also list Trim Sender,
        // so no new search is needed.
        back()
        // The flag is set before the second product opens, through the debug override that flag()
        // turns on.
        flag(RemoteConfigKey.DISABLE_MERCURY, true)
        at(R.id.navigation_home_search)
        tapRow(list(R.id.home_search_rv), "Trim Sender")
        showsProduct("Trim Sender")
        tap(screen.findViewById(R.id.product_page_buy_button))
        // With the flag on, tapping buy must lead to the maintenance destination.
        at(R.id.navigation_maintenance)
    }
}
