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
import com.ixvimex.services.remote_config.RemoteConfigurationService.RemoteConfigKey
import com.ixvimex.store.RemoteConfigDebugStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui.MainActivity
import com.ixvimex.utils.Utils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the home and product page tests do on the current tab's screen, as a user would. */
abstract class ScreenTestBase : AppTestBase() {
    protected lateinit var activity: MainActivity

    protected val host get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    protected val nav: NavController get() = host.navController
    protected val screen: View get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    protected fun at(dest: Int) = waitUntil("screen ${activity.resources.getResourceEntryName(dest)}", 30000) {
        nav.currentDestination?.id == dest && host.childFragmentManager.primaryNavigationFragment?.view?.isShown == true
    }

    protected fun tap(v: View) { assertTrue(v.performClick()); idle() }

    protected fun back() { activity.onBackPressedDispatcher.onBackPressed(); idle() }

    /** The row of [list] showing [text], once the list has it. */
    protected fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        waitUntil("a row '$text'") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t == text } }
            found != null
        }
        return found!!
    }

    /** Taps the row showing [text] (or the button in it that shows it). */
    protected fun tapRow(list: RecyclerView, text: String) {
        val r = row(list, text)
        if (!r.performClick()) tap(r.withText(text))
        idle()
    }

    protected fun View.withText(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).contains(text) }.withText(text) }

    protected fun list(id: Int): RecyclerView = screen.findViewById(id)

    protected fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Types [query] into the toolbar's search field and waits out the typing pause. */
    protected fun search(query: String) {
        at(R.id.navigation_home_search)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        waitUntil("the search field") { menu.findItem(R.id.item_search) != null }
        val field = menu.findItem(R.id.item_search).actionView as SearchView
        field.setQuery(query, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Sets a feature flag through the app's debug override of remote config. */
    protected fun flag(key: RemoteConfigKey, on: Boolean) {
        Utils.isDebug = true
        SettingsStore.shared.overrideRemoteConfig = true
        RemoteConfigDebugStore.shared.setBoolean(on, key)
    }
}
