/*
 * Walks the home-screen flows under Robolectric on a fixed screen size: engine selection, clearing
 * the engine, search hits and misses, the general catalog, the boats button, bottom-tab attachment
 * and the remote-config maintenance switch. Navigation goes through ScreenTestBase helpers such as
 * at, tap, tapRow and back, which read or change the current destination. pick chains the
 * select-engine list and the option picker; each pick starts on the list, and after the last one
 * the app lands on the diagram group. Tests that need a chosen engine put it straight into
 * EngineStore before launch.
 */
package com.ixvimex

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.database.AppDatabase
import com.ixvimex.services.remote_config.RemoteConfigurationService.RemoteConfigKey
import com.ixvimex.store.EngineStore
import com.ixvimex.store.RemoteConfigDebugStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui.MainActivity
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.ixvimex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.ShopServer
import java.time.Duration
import kotlin.concurrent.thread

/** J1-J5, J10-J12, J14: home, engine selection, option picker, search, catalog, product listing, maintenance. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeJobsTest : ScreenTestBase() {

    /** Picks [section] on the select-engine list, then [value] in the option picker. */
    private fun pick(section: String, value: String) {
        // Each pick must start on the select-engine list, which is where the previous choice
        // returns.
        at(R.id.navigation_select_engine)
        // A section opens once its values have loaded; until then a tap only says so, and the user taps again.
        waitUntil("the $section options") {
            // performClick returns true, and && false keeps the condition false, so each poll taps
            // again until the option picker becomes the destination.
            nav.currentDestination?.id == R.id.navigation_select_option || row(screen as RecyclerView, section).performClick() && false
        }
        at(R.id.navigation_select_option)
        tapRow(screen as RecyclerView, value)
    }

    private fun engineCard() = activity.findViewById<View>(R.id.myEngineView)

    /**
     * Tests that skip the picker put this engine straight into EngineStore; its groupId keys its
     * cached group in Room.
     */
    private val mercury = Engine(MfgAccount.MERCURY, "merc-1115f41ed-2010", "mercury", "outboard", "2010", "115 HP",
        "1115f41ed", ShopServer.MAKE_MERCURY, "Outboard", "2010", "115 HP", ShopServer.MODEL_MERCURY, ShopServer.MODEL_MERCURY)

    @Test
    fun selectEngineShowsItOnHomeAndOpensItsDiagrams() {
        activity = launch().get()
        assertFalse(engineCard().isShown)
        tap(activity.findViewById(R.id.selectEngineButton))
        pick("Manufacturer", ShopServer.MAKE_YAMAHA)
        pick("Product Line", "Outboard")
        pick("Year", "2005")
        pick("Engine", "F150")
        pick("Model", ShopServer.MODEL_NEW_STYLE)
        at(R.id.navigation_diagram_group)
        back()
        at(R.id.navigation_home)
        assertTrue(engineCard().isShown)
        assertEquals(ShopServer.MODEL_NEW_STYLE, activity.findViewById<TextView>(R.id.modelTextView).text.toString())
    }

    /** Runs a Room query off the main thread, as Room requires. */
    private fun <T> db(query: (AppDatabase) -> T): T {
        var result: T? = null
        // join blocks until the query has run on its own thread; a null result is passed back as
        // is, which callers read as nothing stored.
        thread { result = query(AppDatabase.shared) }.join()
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun clearEngineForgetsItAndItsCachedDiagrams() {
        EngineStore.shared.engine = mercury
        activity = launch().get()
        tap(activity.findViewById(R.id.garageButton))
        at(R.id.navigation_diagram_group)
        // The group is saved in the background, so clearing is only tried once it is stored;
        // otherwise the null check at the end would prove nothing.
        waitUntil("the engine's diagram group saved", 30000) { db { it.diagramGroupDAO().getDiagramsGroupPages(mercury.groupId) } != null }
        back()
        at(R.id.navigation_home)
        tap(activity.findViewById(R.id.clearEngineButton))
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE))
        waitUntil("the select-engine card") { !engineCard().isShown && activity.findViewById<View>(R.id.selectEngineView).isShown }
        assertNull(EngineStore.shared.engine)
        // Clearing the engine also deletes its stored diagram group.
        assertNull(db { it.diagramGroupDAO().getDiagramsGroupPages(mercury.groupId) })
    }

    @Test
    fun searchFindsProductsAndEnginesAndOpensEach() {
        activity = launch().get()
        tap(activity.findViewById(R.id.homeSearchView))
        // One query matches both a product row and an engine row.
        search("90")
        tapRow(list(R.id.home_search_rv), "Fuel Line Clamp")
        at(R.id.navigation_product_page)
        waitUntil("the product") { text(R.id.product_page_sku) == "90467-16M01-00" }
        back()
        at(R.id.navigation_home_search)
        // An engine row joins model, power and year; tapping it chooses that engine and opens its
        // diagram group.
        tapRow(list(R.id.home_search_rv), "E90FSLEUM – 90 HP – 2001")
        at(R.id.navigation_diagram_group)
        assertEquals(ShopServer.MODEL_OLD_STYLE, EngineStore.shared.engine?.modelName)
    }

    /** After Cart or Account, Home's host is the only one attached, and a finger's tap reaches its search field. */
    @Test
    fun tabsLeaveOnlyTheSelectedTabsScreenAttached() {
        activity = launch().get()
        // Tags of the NavHostFragments that are still attached.
        fun attached() = activity.supportFragmentManager.fragments.filter { it is NavHostFragment && !it.isDetached }.map { it.tag }
        activity.tab(R.id.cart_navigation)
        idle()
        activity.tab(R.id.home_navigation)
        idle()
        // After a return to Home, only the home tab's host stays attached.
        assertEquals(listOf("bottomNavigation#0"), attached())
        activity.tab(R.id.account_navigation)
        idle()
        back()
        assertEquals(listOf("bottomNavigation#0"), attached())
        val field = activity.findViewById<View>(R.id.homeSearchView)
        // Window coordinates of the field, used to aim the touch at its centre.
        val xy = IntArray(2).also { field.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and up pair sent through the window's dispatch is hit-tested like a finger,
            // rather than calling performClick on the field.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + field.width / 2f, xy[1] + field.height / 2f, 0))
        }
        idle()
        at(R.id.navigation_home_search)
    }

    @Test
    fun searchWithoutHitsShowsTheErrorStub() {
        activity = launch().get()
        tap(activity.findViewById(R.id.homeSearchView))
        search("zzzz")
        // A query with no matches shows the error view and hides the result list.
        waitUntil("the no-results view") { screen.findViewById<View>(R.id.home_search_error).isShown }
        assertFalse(list(R.id.home_search_rv).isShown)
    }

    @Test
    fun catalogCategoryListsSubCategoriesAndProducts() {
        activity = launch().get()
        tap(activity.findViewById(R.id.gc_accessories_btn))
        at(R.id.navigation_general_catalog)
        tapRow(screen as RecyclerView, "BRP Rigging Catalog")
        at(R.id.navigation_product_listing)
        // Only looks up this product row, showing that the category lists products alongside its
        // sub-categories.
        row(list(R.id.product_listing_list), "Fuel Pump Assembly")
        tapRow(list(R.id.product_listing_list), "Anodes")
        at(R.id.navigation_product_listing)
        tapRow(list(R.id.product_listing_list), "Gearcase Anode")
        at(R.id.navigation_product_page)
        waitUntil("the product") { text(R.id.product_page_sku) == "0436745" }
    }

    @Test
    fun boatsButtonOpensTheWebSite() {
        activity = launch().get()
        tap(activity.findViewById(R.id.gc_boats_btn))
        // The button starts an outside activity, which Robolectric records instead of launching.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.vendor-site.example", intent.dataString)
    }

    @Test
    fun brandFlagSendsItsEnginesToMaintenance() {
        EngineStore.shared.engine = mercury
        activity = launch().get()
        // Set after launch, so the flag takes effect while the app is running; tapping the engine
        // card then leads to maintenance instead of diagrams.
        flag(RemoteConfigKey.DISABLE_MERCURY, true)
        waitUntil("the engine card") { engineCard().isShown }
        tap(activity.findViewById(R.id.garageButton))
        at(R.id.navigation_maintenance)
        assertTrue(texts(screen).contains(activity.getString(R.string.maintenance_title)))
        tap(screen.findViewById(R.id.back_to_app_button))
        at(R.id.navigation_home)
        // With the flag off again, the same card opens the diagram group.
        flag(RemoteConfigKey.DISABLE_MERCURY, false)
        tap(activity.findViewById(R.id.garageButton))
        at(R.id.navigation_diagram_group)
    }
}
