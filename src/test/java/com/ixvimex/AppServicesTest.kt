/*
 * Checks two things MainActivity does against ShopServer: the update check at launch with its
 * dialog, and a screen view hit for each screen shown on tab changes. A Timber tree planted before
 * each test records every log line with its tag; update answers are counted from "Networking"
 * lines and screen names are read from "GAv4" lines. Dialogs are read back from the ShadowDialog
 * list that Robolectric keeps.
 */
package com.ixvimex

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/** J33 update check and J34 screen tracking, as MainActivity runs them at start and on each tab. */
class AppServicesTest : AppTestBase() {

    /** Every Timber line the app logs, by tag: the GA stand-in's hits ("GAv4") and the REST client's log ("Networking"). */
    private val logged = mutableListOf<Pair<String?, String>>()
    /**
     * Timber calls log on whichever thread logs, so the list is guarded by its own lock here and
     * in lines().
     */
    private val recorder = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            synchronized(logged) { logged += tag to message }
        }
    }

    /**
     * Planting before and uprooting after each test keeps the recorder from collecting lines
     * outside its own test.
     */
    @Before fun plant() = Timber.plant(recorder)
    @After fun uproot() = Timber.uproot(recorder)

    private fun lines(tag: String) = synchronized(logged) { logged.filter { it.first == tag }.map { it.second } }
    /**
     * Counts responses from the update endpoint, which begin with "<-- " in the client log, so a
     * check that brings no dialog can still be waited on.
     */
    private fun updateAnswers() = lines("Networking").count { it.startsWith("<-- ") && "v2/app/updates" in it }
    /**
     * The shown dialogs are collected across launches within a test, so the count grows with each
     * update dialog.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
    private fun AlertDialog.text() = texts(window!!.decorView).joinToString(" | ")

    private fun awaitUpdateDialog(count: Int): AlertDialog {
        // Waits for exactly count dialogs with the newest still showing, since earlier ones stay
        // in the list.
        waitUntil("update dialog $count") { updateDialogs().size == count && updateDialogs().last().isShowing }
        return updateDialogs().last()
    }

    @Test
    fun aNewerVersionIsOfferedUntilSkippedWhileABreakingOneAlwaysShows() {
        server.publishUpdate("2.4.0", false)
        launch()
        val offer = awaitUpdateDialog(1)
        assertTrue(offer.text(), offer.text().contains("2.4.0"))
        // The negative button is the skip choice, and pressing it records the offered version.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("2.4.0", SettingsStore.shared.lastSkippedUpdate)

        // The answer count taken before relaunch tells when the new check has completed, and only
        // then is it certain no dialog came.
        val answered = updateAnswers()
        launch() // 2.4.0 was skipped: its answer brings no dialog
        waitUntil("the second update check") { updateAnswers() > answered }

        server.publishUpdate("2.5.0", true)
        launch()
        val forced = awaitUpdateDialog(2)
        assertTrue(forced.text(), forced.text().contains("2.5.0"))
        // A breaking update hides the negative button, so there is no skip choice.
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        assertEquals(2, updateDialogs().size) // the skipped 2.4.0 was not offered again
    }

    /** Versions compare part by part: 3.0 is newer than the installed 2.3.7. */
    @Test
    fun aNewMajorVersionIsOffered() {
        server.publishUpdate("3.0", false)
        launch()
        val offer = awaitUpdateDialog(1)
        assertTrue(offer.text(), offer.text().contains("3.0"))
    }

    @Test
    fun homeCartAndAccountTabsAreRecordedAsScreenViews() {
        val activity: MainActivity = launch().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // Reads the cd parameter of each hit, the screen name, and keeps first appearances in
        // order.
        fun screens() = lines("GAv4").mapNotNull { Regex("&cd=(\\w+)").find(it)?.groupValues?.get(1) }.distinct()

        waitUntil("the home screen view") { "HomeScreen" in screens() }
        nav.findViewById<View>(R.id.cart_navigation).performClick()
        waitUntil("the cart screen view") { "CartScreen" in screens() }
        nav.findViewById<View>(R.id.account_navigation).performClick()
        waitUntil("the account screen view") { "AccountScreen" in screens() }

        // distinct() keeps first-seen order, so this checks both the order and that no other
        // screen was recorded.
        assertEquals(listOf("HomeScreen", "CartScreen", "AccountScreen"), screens())
    }

    /** Coming back to a tab records each later screen of it once. */
    @Test
    fun aScreenAfterReturningToATabIsRecordedOnce() {
        val activity: MainActivity = launch().get()
        fun searchViews() = lines("GAv4").count { "&cd=SearchScreen" in it }
        activity.tab(R.id.cart_navigation)
        idle()
        activity.tab(R.id.home_navigation)
        idle()
        activity.findViewById<View>(R.id.homeSearchView).performClick()
        waitUntil("the search screen view") { searchViews() > 0 }
        // Idling again after the first hit lets any duplicate hit be posted before the count is
        // checked.
        idle()
        assertEquals(1, searchViews())
    }
}
