package com.ixvimex

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.ShopServer

@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeJobsTest : AppTestBase() {
    private lateinit var activity: MainActivity

    private val host get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    private val nav: NavController get() = host.navController
    private val screen: View get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun at(dest: Int) =
        waitUntil("screen ${activity.resources.getResourceEntryName(dest)}") { nav.currentDestination?.id == dest && host.childFragmentManager.primaryNavigationFragment?.view != null }

    private fun tap(v: View) { assertTrue(v.performClick()); idle() }

    /** The row of [list] showing [text] once the list has it. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        waitUntil("a row '$text'") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t == text } }
            found != null
        }
        return found!!
    }

    /** Picks [section] on the select-engine list, then [value] in the option picker. */
    private fun pick(section: String, value: String) {
        at(R.id.navigation_select_engine)
        val sections = screen as RecyclerView
        tap(row(sections, section))
        idle(); println("DBG after tap $section: ${nav.currentDestination} ${texts(activity.window.decorView)}")
        at(R.id.navigation_select_option)
        tap(row(screen as RecyclerView, value))
    }

    @Test
    fun selectEngineShowsItOnHome() {
        activity = launch().get()
        tap(activity.findViewById(R.id.selectEngineButton))
        pick("Manufacturer", ShopServer.MAKE_YAMAHA)
        pick("Product Line", "Outboard")
        pick("Year", "2005")
        pick("Engine", "F150")
        pick("Model", ShopServer.MODEL_NEW_STYLE)
        at(R.id.navigation_diagram_group)
        nav.popBackStack()
        at(R.id.navigation_home)
        println(texts(screen))
        assertEquals(ShopServer.MODEL_NEW_STYLE, activity.findViewById<TextView>(R.id.modelTextView).text.toString())
    }
}
