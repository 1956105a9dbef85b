/*
 * Hosts the app's bottom-tab navigation and reconfigures the action bar, the bottom bar's
 * visibility and screen tracking whenever the destination changes. onCreate sets up the toolbar
 * and inflates the logo view. It then builds the tab navigation on a fresh start, or in
 * onRestoreInstanceState after a restore, starts one update check and refreshes the cart badge.
 * The update check asks UpdateManager for the latest version. It then tries the Play in-app update
 * flow and, failing that, shows a dialog that links to the store page. Each tab switch publishes a
 * NavController through LiveData, and every controller gets the same destination listener.
 */
package com.ixvimex.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.ixvimex.R
import com.ixvimex.analytics.CrowleyAnalyticsManager
import com.ixvimex.extensions.getColorFromAttr
import com.ixvimex.extensions.setupWithNavController
import com.ixvimex.services.update_manager.UpdateManager
import com.ixvimex.services.update_manager.UpdateResult
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.utils.Store
import com.ixvimex.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import android.content.IntentSender

class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * Request code passed to startUpdateFlowForResult when the native update flow is launched.
         */
        const val UPDATE_CODE = 1448
    }

    /**
     * Custom action bar view holding the store logo. It is inflated once in setupLogo and
     * installed only while the home destination is shown.
     */
    private lateinit var logoHeaderView: View
    /**
     * The selected tab's NavController as published by the bottom navigation setup. It is null
     * until setupBottomNavigationBar has run, and onSupportNavigateUp handles that by returning
     * false.
     */
    private var currentNavController: LiveData<NavController>? = null
    /**
     * Guards the update check. As an instance field it starts false in every new activity
     * instance, so the check runs once per instance, including after a configuration change
     * recreates the activity.
     */
    private var isCheckedAppUpdate = false

    /**
     * Assigned only inside the guarded block in onCreate, just before checkForUpdates reads it in
     * its callback.
     */
    private lateinit var nativeAppUpdateManger : AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays out edge to edge behind the system bars
        // from the first layout pass.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        setupLogo()

        // On a restore, the bottom bar has not yet received its saved selected item at this point.
        // Setup is therefore left to onRestoreInstanceState, which avoids building the tabs twice
        // or for the wrong item.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        if (!isCheckedAppUpdate) {
            isCheckedAppUpdate = true
            nativeAppUpdateManger = AppUpdateManagerFactory.create(this)
            checkForUpdates()
        }

        // Runs on every onCreate, so a session that expired while the activity was gone clears the
        // badge at the next creation.
        updateCartBadge()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state and its selectedItemId,
        // we can proceed with setting up the BottomNavigationBar with Navigation
        setupBottomNavigationBar()
    }

    private fun setupLogo() {
        // Inflated without a parent because the action bar becomes its container once it is set as
        // customView.
        logoHeaderView = layoutInflater.inflate(R.layout.home_actionbar_view, null)
        // Only the MARINE store tints the logo with the theme's primary colour; other stores keep
        // the image's own colours.
        when(Utils.store) {
            Store.MARINE -> logoHeaderView.findViewById<ImageView>(R.id.logo)?.setColorFilter(getColorFromAttr(R.attr.colorPrimary))
            else -> {}
        }
    }

    /**
     * Chooses between the Play in-app update flow and the fallback dialog. For example, a release
     * with breaking changes asks for IMMEDIATE. If Play reports an update but allows only
     * FLEXIBLE, the dialog is shown instead, and that dialog has no skip button.
     */
    private fun checkForUpdates() {
        UpdateManager.shared.checkVersion { latestUpdate ->
            nativeAppUpdateManger.appUpdateInfo.addOnCompleteListener {
                if (it.isSuccessful) {
                    val info: AppUpdateInfo = it.result
                    // Breaking changes demand the blocking immediate update; every other release
                    // uses the flexible update.
                    val typeRules = if (latestUpdate.hasBreakingChanges) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
                    // Both conditions must hold: Play must report a newer build and must permit
                    // the chosen update type. Otherwise the dialog path is taken.
                    if ((info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && info.isUpdateTypeAllowed(typeRules)) {
                        try {
                            nativeAppUpdateManger.startUpdateFlowForResult(
                                info,
                                typeRules,
                                this,
                                UPDATE_CODE
                            )
                        } catch (error: IntentSender.SendIntentException) {
                            // A failed launch is only logged, and no dialog is shown in this case.
                            Timber.e(error)
                        }
                    } else {
                        showUpdateDialog(latestUpdate)
                    }
                } else {
                    // If the Play info request fails, the user still learns of the update through
                    // the dialog.
                    showUpdateDialog(latestUpdate)
                }
            }
        }
    }

    /**
     * Without a usable session token, the cart badge is removed at once on the main thread.
     * Otherwise the badge work runs inside lifecycleScope, so it is cancelled when the activity is
     * destroyed.
     */
    private fun updateCartBadge() {
        val userSessionToken = OdooAuthStore.shared.userSessionToken

        if (userSessionToken == null || userSessionToken.isExpired) {
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            bottomNavigationView.removeBadge(R.id.cart_navigation)
            return
        }

        lifecycleScope.launch {
            // The block is a separate object built around this activity and runs on the IO
            // dispatcher. withContext suspends the launched coroutine until that block finishes.
            withContext(Dispatchers.IO, MainActivityUpdateCartBadgeClosure1x1(this@MainActivity))
        }
    }

    /**
     * Shows the fallback update prompt, which names the new version in its message.
     */
    private fun showUpdateDialog(update: UpdateResult) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.update_title)
        builder.setMessage(getString(R.string.update_message, update.update.version))

        builder.setPositiveButton(R.string.update_button) { _, _ ->
            openPlayMarketPage()
        }

        // Only non-breaking updates can be skipped. The skip button records the version as
        // lastSkippedUpdate in SettingsStore.
        if (!update.hasBreakingChanges) {
            builder.setNegativeButton(R.string.update_skip) { _, _ ->
                SettingsStore.shared.lastSkippedUpdate = update.update.version
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Both URIs are built from packageName, so the listing always matches the running build's
     * application id.
     */
    private fun openPlayMarketPage() {
        try {
            // Try to open the app in the Google Play app
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // If the Google Play app is not installed, open the app's page in a web browser
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun showBottomNav() {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE also frees the bar's layout space, so content can use the full
     * height.
     */
    private fun hideBottomNav() {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility = View.GONE
    }

    /**
     * Builds one back stack per tab and keeps the returned LiveData so that up navigation follows
     * whichever tab is selected.
     */
    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)

        // One navigation graph per bottom tab: home, cart and account.
        val navGraphIds = listOf(
            R.navigation.home_navigation,
            R.navigation.cart_navigation,
            R.navigation.account_navigation
        )

        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        // Whenever the selected controller changes, setup the action bar.
        controller.observe(this) { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            // The graph's start destination becomes the top-level destination, so the up arrow is
            // hidden on each tab's root screen.
            setupActionBarWithNavController(navController, appBarConfiguration)

            // Removing before adding keeps the listener registered only once, even when a tab's
            // controller is emitted again after that tab is reselected.
            navController.removeOnDestinationChangedListener(onDestinationChangedListener)
            navController.addOnDestinationChangedListener(onDestinationChangedListener)
        }
        currentNavController = controller
    }

    /**
     * Runs on every destination change of the selected tab. cls is the last dot-separated part of
     * the current fragment's class name, so "a.b.CartFragment" gives "CartFragment". The cast
     * requires the current destination to be a fragment destination. Settings such as elevation or
     * display-home-as-up are set only by some cases, and otherwise stay as the previous screen
     * left them.
     */
    private val onDestinationChangedListener = NavController.OnDestinationChangedListener { controller, destination, _ ->
        val cls = (controller.currentDestination as FragmentNavigator.Destination).className.split(".").lastOrNull()
        when (destination.id) {
            // Tab-root screens such as account, cart, order history and diagram page turn off the
            // custom view and clear it, so the home logo does not remain after leaving home.
            R.id.navigation_account -> {
                showBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
                // Each tracked screen name is reported together with the fragment's short class
                // name.
                CrowleyAnalyticsManager.shared.trackScreen("AccountScreen", cls)
            }
            R.id.navigation_address -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.elevation = 0f
                CrowleyAnalyticsManager.shared.trackScreen("UserAddressScreen", cls)
            }
            R.id.navigation_cart -> {
                showBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
                CrowleyAnalyticsManager.shared.trackScreen("CartScreen", cls)
            }
            R.id.navigation_checkout -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                CrowleyAnalyticsManager.shared.trackScreen("CheckoutScreen", cls)
            }
            R.id.navigation_credit_card -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                CrowleyAnalyticsManager.shared.trackScreen("BankCardScreen", cls)
            }
            R.id.navigation_diagram_page -> {
                showBottomNav()
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
                CrowleyAnalyticsManager.shared.trackScreen("DiagramPageScreen", cls)
            }
            R.id.navigation_diagram_page_zoom -> {
                hideBottomNav()
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                CrowleyAnalyticsManager.shared.trackScreen("DiagramZoomScreen", cls)
            }
            // No analytics call is made here; document, maintenance, country selection, option
            // selection and unmatched destinations are not tracked.
            R.id.navigation_document -> {
                hideBottomNav()
                supportActionBar?.title = null
                supportActionBar?.subtitle = null
                supportActionBar?.elevation = 0f
            }
            R.id.navigation_forgot_password -> {
                hideBottomNav()
                // The action bar is explicitly shown, so it is visible here even if it was hidden
                // before.
                supportActionBar?.show()
                supportActionBar?.subtitle = null
                CrowleyAnalyticsManager.shared.trackScreen("ForgotPasswordScreen", cls)
            }
            R.id.navigation_gift_card -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.elevation = 0f
                CrowleyAnalyticsManager.shared.trackScreen("GiftCardScreen", cls)
            }
            R.id.navigation_home -> {
                showBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(true)
                supportActionBar?.title = "Bayside Outfitters"
                // The logo view inflated in setupLogo is reused on every visit to home rather than
                // inflated again.
                supportActionBar?.customView = logoHeaderView
                CrowleyAnalyticsManager.shared.trackScreen("HomeScreen", cls)
            }
            R.id.navigation_home_search -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
                CrowleyAnalyticsManager.shared.trackScreen("SearchScreen", cls)
            }
            R.id.navigation_login -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                CrowleyAnalyticsManager.shared.trackScreen("LoginScreen", cls)
            }
            R.id.navigation_maintenance -> {
                hideBottomNav()
                supportActionBar?.customView = null
                supportActionBar?.title = null
                supportActionBar?.subtitle = null
                supportActionBar?.elevation = 0f
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
            R.id.navigation_order_details -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.elevation = 0f
                CrowleyAnalyticsManager.shared.trackScreen("OrderDetailsScreen", cls)
            }
            R.id.navigation_order_history -> {
                showBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
                CrowleyAnalyticsManager.shared.trackScreen("OrderHistoryScreen", cls)
            }
            // Bottom bar visibility is left unchanged here, so it stays as the previous
            // destination set it.
            R.id.navigation_product_page -> {
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
                CrowleyAnalyticsManager.shared.trackScreen("ProductPageScreen", cls)
            }
            R.id.navigation_receipt -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                CrowleyAnalyticsManager.shared.trackScreen("OrderPlacedScreen", cls)
            }
            R.id.navigation_select_country -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
            }
            R.id.navigation_select_engine -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                CrowleyAnalyticsManager.shared.trackScreen("SelectEngineScreen", cls)

                // MARINE and CYCLES each get their own title string; any other store keeps the
                // current title.
                when (Utils.store) {
                    Store.MARINE -> {
                        supportActionBar?.title = this.getString(R.string.select_your_engine)
                    }
                    Store.CYCLES -> {
                        supportActionBar?.title = this.getString(R.string.select_your_bike)
                    }
                    else -> {}
                }
            }
            R.id.navigation_select_option -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
            }
            R.id.navigation_signup -> {
                hideBottomNav()
                supportActionBar?.subtitle = null
                CrowleyAnalyticsManager.shared.trackScreen("SignUpScreen", cls)
            }
            else -> {
                // Unknown destinations fall back to the tab-root look: bar visible, no subtitle
                // and no custom view.
                showBottomNav()
                supportActionBar?.subtitle = null
                supportActionBar?.setDisplayShowCustomEnabled(false)
                supportActionBar?.customView = null
            }
        }
    }

    /**
     * Delegates up navigation to the selected tab's controller, and returns false when no
     * controller has been published yet.
     */
    override fun onSupportNavigateUp(): Boolean {
        return currentNavController?.value?.navigateUp() ?: false
    }
}
