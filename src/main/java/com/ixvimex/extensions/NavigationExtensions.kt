/*
 * Navigation helpers. navigateSafe follows an action only when the current destination knows it,
 * so a second tap during a transition does not crash. setupWithNavController gives the bottom
 * navigation one NavHostFragment per graph (tagged "bottomNavigation#<index>"): selecting an item
 * attaches its host and detaches the others, so each tab keeps its own back stack; reselecting an
 * item pops its graph to the start destination; back from another tab returns to the first one.
 * Menu item ids must equal the graphs' ids.
 */
package com.ixvimex.extensions

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag.put(graphId, tag)
        val transaction = fragmentManager.beginTransaction()
        if (selectedItemId == graphId) {
            selectedNavController.value = host.navController
            transaction.attach(host).setPrimaryNavigationFragment(host)
        } else {
            transaction.detach(host)
        }
        transaction.commitNow()
    }

    val firstTag = graphIdToTag[firstGraphId]
    var selectedTag = graphIdToTag[selectedItemId]
    var isOnFirstTab = selectedTag == firstTag

    setOnItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId]
        if (fragmentManager.isStateSaved || newTag == null || newTag == selectedTag) return@setOnItemSelectedListener false
        // Going back to the first tab is popping everything the other tabs pushed.
        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (newTag != firstTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(selected)
                .setPrimaryNavigationFragment(selected)
            // After the pop above only the first tab's host is attached.
            fragmentManager.findFragmentByTag(firstTag)?.let { transaction.detach(it) }
            transaction.addToBackStack(firstTag).setReorderingAllowed(true).commit()
        }
        selectedTag = newTag
        isOnFirstTab = newTag == firstTag
        selectedNavController.value = selected.navController
        true
    }

    setOnItemReselectedListener { item ->
        val navController = (fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // A deep link in the starting intent selects the tab whose graph handles it.
    navGraphIds.indices.forEach { index ->
        val host = fragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment
        if (host.navController.handleDeepLink(intent) && selectedItemId != host.navController.graph.id) {
            selectedItemId = host.navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstTab && (0 until fragmentManager.backStackEntryCount).none { fragmentManager.getBackStackEntryAt(it).name == firstTag }) {
            selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }
    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}
