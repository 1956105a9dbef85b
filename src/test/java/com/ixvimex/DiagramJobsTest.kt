/*
 * Drives the app under Robolectric through an engine's diagram group, its pages and the zoom view,
 * and checks both the screens and what the cache service writes to Room. A forever-observer,
 * registered before each test, records every cache state into cacheStates. Helpers clear that list
 * just before a click, so a later wait on its last state sees only the run that click started.
 * returningUser must come before openGroup, openPage waits for caching to end before it opens a
 * page, and openZoom needs a page already open. After each test the observer is removed and the
 * test waits until the process-wide cache service has no current engine.
 */
package com.ixvimex

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvimex.database.AppDatabase
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.services.diagram_cache.DiagramGroupCacheService
import com.ixvimex.services.diagram_cache.DiagramGroupCacheState
import com.ixvimex.store.EngineStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui.MainActivity
import com.ixvimex.ui.diagram_group.DiagramGroupFragment
import com.ixvimex.ui.diagram_page_zoom.ReferenceView
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.ShopServer
import kotlin.concurrent.thread

/** J6-J9: an engine's diagram group, the diagram cache service, a diagram page, the zoom view with its markers. */
class DiagramJobsTest : ScreenTestBase() {

    /** The Yamaha/Outboard/2005/F150 engine as the engine picker builds it from the server's model path. */
    private val engine = Engine(
        MfgAccount.YAMAHA, ShopServer.GROUP_NEW_STYLE, ShopServer.MAKE_YAMAHA.lowercase(), "outboard", "2005", "F150",
        ShopServer.MODEL_NEW_STYLE.lowercase(), ShopServer.MAKE_YAMAHA, "Outboard", "2005", "F150",
        ShopServer.MODEL_NEW_STYLE, ShopServer.MODEL_NEW_STYLE
    )
    /**
     * Every state the cache service posts during a test, in order; the helpers treat a run as over
     * when the last entry's isFinished is true.
     */
    private val cacheStates = mutableListOf<DiagramGroupCacheState>()
    /**
     * Kept in a field so that the very same instance can be removed in letCachingFinish;
     * observeForever needs no lifecycle owner, so nothing else would unregister it.
     */
    private val cacheObserver = Observer<DiagramGroupCacheState> { cacheStates += it }

    @Before
    fun watchCaching() = DiagramGroupCacheService.cacheState.observeForever(cacheObserver)

    @After
    fun letCachingFinish() {
        // The cache state lives on a process-wide object, so an observer left registered would
        // outlive this test instance and keep filling its list.
        DiagramGroupCacheService.cacheState.removeObserver(cacheObserver)
        // The cache service is a process-wide object that runs one engine at a time: let its run end.
        val running = DiagramGroupCacheService::class.java.getDeclaredField("currentEngine").apply { isAccessible = true }
        // Allows 60 seconds, twice the 30 the tests wait for a run, so a run a test did not wait
        // out can still end before the next test starts.
        waitUntil("the cache service to finish", 60000) { running.get(DiagramGroupCacheService) == null }
    }

    /** A returning user: the app token from an earlier run (got as the app gets it) and the chosen engine. */
    private fun returningUser() {
        // Stays empty until the worker thread assigns the fetched token, which is what the wait
        // below polls for.
        var token = ""
        // The token is fetched on a background thread while the main thread keeps polling in
        // waitUntil.
        thread { token = AuthorizationRepository(RuntimeEnvironment.getApplication()).fetchAppAccessToken() }
        waitUntil("the app token", 30000) { token.isNotEmpty() }
        // Stored directly, skipping the engine picker; the activity is launched afterwards, so
        // home shows the engine card that openGroup clicks.
        EngineStore.shared.engine = engine
    }

    /**
     * Depth-first, parent before children, and it includes hidden views and views scrolled out of
     * sight; callers filter by isShown where that matters.
     */
    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Takes the primary navigation fragment to be the NavHostFragment; the cast throws if some
     * other fragment is primary.
     */
    private fun nav(activity: MainActivity) =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /**
     * Matches by id across the whole tree, so it returns every row or card with that id, keeping
     * only those that are visible along with all their ancestors.
     */
    private fun shownIds(root: View, id: Int) = views<View>(root).filter { it.id == id && it.isShown }

    /**
     * An empty result means the group has not loaded yet.
     */
    private fun pageTitles(activity: MainActivity) =
        shownIds(activity.window.decorView, R.id.diagram_page_title).map { (it as TextView).text.toString() }

    /** The engine is chosen; the home screen's engine card opens its diagram group. */
    private fun openGroup(activity: MainActivity = launch().get()): MainActivity {
        waitUntil("the engine card") { activity.findViewById<View>(R.id.garageButton)?.isShown == true }
        // Cleared just before the click, so the waits on cacheStates see only the run this visit
        // starts and not a finished state left from an earlier visit.
        cacheStates.clear()
        activity.findViewById<View>(R.id.garageButton).performClick()
        // Only waits for the first page card to show; caching may still be running when this
        // returns.
        waitUntil("the diagram pages") { pageTitles(activity).isNotEmpty() }
        return activity
    }

    /** The reference numbers of the part rows, scrolling through the page as a user does. */
    private fun refsOnPage(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.diagram_page_rv)
        // A RecyclerView lays out only the rows near its scroll position, so each position is
        // scrolled to in turn. Refs are keyed by adapter position, which drops rows seen on
        // several passes and keeps page order; four rows give four refs, top to bottom.
        val refs = sortedMapOf<Int, String>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle()
            // findContainingItemView maps the ref TextView to its row, so the key is the row's
            // adapter position.
            shownIds(list, R.id.diagram_part_ref).forEach { refs[list.getChildAdapterPosition(list.findContainingItemView(it)!!)] = (it as TextView).text.toString() }
        }
        // Scrolls back to the top so that the caller finds the page as it was first shown.
        list.scrollToPosition(0)
        idle()
        return refs.values.toList()
    }

    private fun openPage(activity: MainActivity, index: Int) {
        // As a user who lets the caching bar finish: a page opened mid-caching may race its Room inserts.
        waitUntil("the cache service", 30000) { cacheStates.lastOrNull()?.isFinished == true }
        // index counts the page cards on screen in tree order, so 0 is the first page.
        shownIds(activity.window.decorView, R.id.diagram_page_card_view)[index].performClick()
        waitUntil("the parts") { shownIds(activity.window.decorView, R.id.diagram_part_ref).isNotEmpty() }
    }

    private fun openZoom(activity: MainActivity): List<ReferenceView> {
        // Clicking the app bar image opens the zoom view; all ReferenceView markers are returned
        // once at least one is drawn.
        activity.findViewById<View>(R.id.diagram_page_appbar_image).performClick()
        waitUntil("the markers") { views<ReferenceView>(activity.window.decorView).isNotEmpty() }
        return views(activity.window.decorView)
    }

    /** Reads Room off the main thread, as Room requires. */
    private fun <T> room(query: () -> T): T {
        // Holds the outcome so that an exception thrown on the worker thread is rethrown on the
        // test thread by getOrThrow.
        var result: Result<T>? = null
        thread { result = runCatching(query) }.join()
        return result!!.getOrThrow()
    }

    /** The engine's pages as Room holds them, with the number of parts stored for each (null: none stored). */
    private fun cachedPages() = room {
        // A missing group gives an empty map; a page with no stored diagram maps to null rather
        // than 0.
        AppDatabase.shared.diagramGroupDAO().getDiagramsGroupPages(ShopServer.GROUP_NEW_STYLE)?.pages.orEmpty()
            .associate { it.id to AppDatabase.shared.diagramPageDAO().getDiagramsWithParts(it.id)?.parts?.size }
    }

    @Test
    fun diagramGroupShowsPagesAndFeaturedItemsAndTogglesGridAndList() {
        returningUser()
        val activity = openGroup()
        val root = activity.window.decorView
        // The engine card leads to the diagram group destination, whose list holds two page cards.
        assertEquals(R.id.navigation_diagram_group, nav(activity).currentDestination?.id)
        assertEquals(2, pageTitles(activity).size)
        assertTrue(texts(root).contains("Parts & Diagrams"))
        val title = activity.supportActionBar?.title.toString()
        assertTrue(title, title.contains(ShopServer.MAKE_YAMAHA) && title.contains(ShopServer.MODEL_NEW_STYLE))
        val list = activity.findViewById<RecyclerView>(R.id.diagram_group_list)
        // The featured items sit after the pages, so the list is scrolled to its last item to get
        // them laid out.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        assertTrue(texts(root).contains("Most Popular Items"))
        assertEquals(2, shownIds(root, R.id.product_item_name).size)
        list.scrollToPosition(0)
        idle()

        val page = { shownIds(root, R.id.diagram_page_card_view).first() }
        assertTrue(SettingsStore.shared.diagramGroupIsGrid)
        // In grid mode a card is narrower than half the list, and in list mode it is wider; the
        // wait below uses that to detect the switch.
        assertTrue(page().width < list.width / 2)
        // The layout toggle is the action menu item with the fragment's CHANGE_LAYOUT_ID, and the
        // stored preference flips with it.
        views<ActionMenuItemView>(root).first { it.itemData.itemId == DiagramGroupFragment.CHANGE_LAYOUT_ID }.performClick()
        waitUntil("the list layout") { page().width > list.width / 2 }
        assertFalse(SettingsStore.shared.diagramGroupIsGrid)
    }

    /** A new user opens an engine from a search result: the cache run gets its own app token and stores the engine. */
    @Test
    fun anEngineOpenedFromSearchOnAFreshStartIsCached() {
        activity = launch().get()
        tap(activity.findViewById(R.id.homeSearchView))
        search(ShopServer.MODEL_NEW_STYLE)
        // Cleared just before the tap, so the wait sees only the run that opening this engine
        // starts.
        cacheStates.clear()
        tapRow(list(R.id.home_search_rv), "${ShopServer.MODEL_NEW_STYLE} – F150 – 2005")
        waitUntil("the cache service", 30000) { cacheStates.lastOrNull()?.isFinished == true }
        // Two pages with four stored parts each, listed in page order.
        assertEquals(listOf(4, 4), cachedPages().values.toList())
    }

    @Test
    fun secondVisitIsServedFromRoomWithoutTheServer() {
        returningUser()
        val activity = openGroup()
        // Kept to compare with the offline visit below.
        val firstVisit = pageTitles(activity)
        waitUntil("the cache service", 30000) { cacheStates.lastOrNull()?.isFinished == true }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Points the app's server setting away from the stub server, so the titles and parts on
        // this visit must come from Room; finally restores the stub server's url.
        System.setProperty("ixvimex.server", "http://127.0.0.1:9")
        try {
            // Same activity, so the engine and the Room data from the first visit stay in place.
            openGroup(activity)
            assertEquals(firstVisit, pageTitles(activity))
            openPage(activity, 0)
            assertEquals(listOf("1", "2", "3", "4"), refsOnPage(activity))
        } finally {
            System.setProperty("ixvimex.server", server.url())
        }
    }

    @Test
    fun cacheServiceStoresEveryPageAndCachesAgainAfterTheEngineIsCleared() {
        returningUser()
        val activity = openGroup()
        waitUntil("the cache service", 30000) { cacheStates.lastOrNull()?.isFinished == true }
        // Progress is a percentage, and a completed run ends at 100.
        assertEquals(100f, cacheStates.last().progress)
        val pages = cachedPages()
        assertEquals(listOf(4, 4), pages.values.toList())
        // The stub server's DIAGRAM_PAGE id is among the stored page ids.
        assertTrue(pages.containsKey(ShopServer.DIAGRAM_PAGE))

        // Clearing the engine drops its group and diagrams; choosing it again must cache it again.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.findViewById<View>(R.id.clearEngineButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("the engine to be cleared") { EngineStore.shared.engine == null }
        assertNull(room { AppDatabase.shared.diagramGroupDAO().getDiagramsGroupPages(ShopServer.GROUP_NEW_STYLE) })
        // pages still holds the ids from before clearing, so each one must now have no stored
        // diagram.
        assertEquals(listOf(null, null), room { pages.keys.map { AppDatabase.shared.diagramPageDAO().getDiagramsWithParts(it) } })

        // Set again directly, so the home screen shows the engine card once more.
        EngineStore.shared.engine = engine
        openGroup(activity)
        assertEquals(2, pageTitles(activity).size)
        waitUntil("the cache service again", 30000) { cacheStates.lastOrNull()?.isFinished == true }
        assertEquals(100f, cacheStates.last().progress)
        // The second run stores the same page ids with the same part counts.
        assertEquals(pages, cachedPages())
    }

    @Test
    fun aFailedCachingRunDoesNotStopTheNextOne() {
        // A new user has no app token yet; the cache service, made without a context, cannot get one and stops at 10%.
        EngineStore.shared.engine = engine
        val activity = openGroup()
        // Waits only until the first run is finished; a finished state comes from a failed run as
        // well as a completed one.
        waitUntil("the first run", 30000) { cacheStates.lastOrNull()?.isFinished == true }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // openGroup clears cacheStates, so the wait below sees only the second run, which must
        // finish and store the engine.
        openGroup(activity)
        waitUntil("the next run", 30000) { cacheStates.lastOrNull()?.isFinished == true }
        assertEquals(listOf(4, 4), cachedPages().values.toList())
    }

    @Test
    fun diagramPageShowsTheDiagramAndItsPartsGrouped() {
        returningUser()
        val activity = openGroup()
        openPage(activity, 0)
        val root = activity.window.decorView
        assertEquals(R.id.navigation_diagram_page, nav(activity).currentDestination?.id)
        // singleOrNull gives null for zero or several visible images, so exactly one diagram image
        // must show.
        assertNotNull(shownIds(root, R.id.app_bar_diagram_page_image).singleOrNull())
        assertTrue(texts(root).contains("Parts"))
        assertEquals(listOf("1", "2", "3", "4"), refsOnPage(activity))

        // A part opens its product page.
        shownIds(root, R.id.diagram_part_card_view).first().performClick()
        idle()
        assertEquals(R.id.navigation_product_page, nav(activity).currentDestination?.id)
        // The product page receives the product id as a string argument on its back stack entry.
        assertEquals(ShopServer.PRODUCT_IN_STOCK.toString(), nav(activity).currentBackStackEntry?.arguments?.getString("productId"))
    }

    @Test
    fun zoomPlacesAMarkerPerReferenceAndAddsThePartToTheCart() {
        returningUser()
        val activity = openGroup()
        openPage(activity, 0)
        val markers = openZoom(activity)
        assertEquals(R.id.navigation_diagram_page_zoom, nav(activity).currentDestination?.id)
        assertEquals(4, markers.size)
        // Each marker is placed by its left and top margins, so four distinct margin pairs mean no
        // two markers overlap.
        assertEquals(4, markers.map { (it.layoutParams as ViewGroup.MarginLayoutParams).leftMargin to (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin }.toSet().size)

        markers[0].performClick()
        idle()
        val popover = ShadowDialog.getLatestDialog()
        assertTrue(popover.isShowing)
        // The first marker in tree order opens a popover for ref 1.
        assertEquals("1", popover.findViewById<TextView>(R.id.diagram_part_ref).text.toString())
        assertTrue(popover.findViewById<TextView>(R.id.diagram_part_popover_title).text.isNotBlank())
        popover.findViewById<View>(R.id.add_to_cart_button).performClick()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The badge count is polled until the add to cart has gone through.
        waitUntil("the cart badge") { nav.getBadge(R.id.cart_navigation)?.number == 1 }
    }

    @Test
    fun partsSharingAReferenceShareAMarkerAndAPartWithoutOdooIdsIsNotAdded() {
        returningUser()
        val activity = openGroup()
        openPage(activity, 1)
        assertEquals(listOf("1", "2", "3", "3"), refsOnPage(activity))
        val markers = openZoom(activity)
        // The two parts with ref 3 share one marker, so four parts give three markers.
        assertEquals(3, markers.size)

        // markers[1] stands for ref 2, whose part the stub server gives without the ids the cart
        // needs, so adding it fails.
        markers[1].performClick()
        idle()
        val popover = ShadowDialog.getLatestDialog()
        assertEquals("2", popover.findViewById<TextView>(R.id.diagram_part_ref).text.toString())
        popover.findViewById<View>(R.id.add_to_cart_button).performClick()
        waitUntil("the error message") { texts(popover.window!!.decorView).contains("Something went wrong ...") }
        // No badge at all, rather than a badge showing zero, shows that nothing was added.
        assertNull(activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.cart_navigation))
    }
}
