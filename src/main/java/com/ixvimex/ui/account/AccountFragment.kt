/*
 * Builds the account tab as a preference screen generated in code from the view model's list of
 * sections, and rebuilds it whenever user or session state changes. onCreatePreferences creates
 * the view model and builds the first screen. onViewCreated observes userState and odooTokenState;
 * on each change it asks the view model to recompute sections, replaces preferenceScreen and
 * invalidates the host menu, so the logout item's visibility tracks login state. Taps reach
 * onPreferenceTreeClick, which dispatches on the keys assigned in createLayout, so a key renamed
 * in one place must be renamed in the other. Switch rows bypass that dispatcher and write to
 * SettingsStore through their own change listeners.
 */
package com.ixvimex.ui.account

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.chuckerteam.chucker.api.Chucker
import com.ixvimex.R
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.store.UserStore
import com.ixvimex.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity

class AccountFragment : PreferenceFragmentCompat() {

    /**
     * Assigned in onCreatePreferences, which PreferenceFragmentCompat calls from onCreate, so it
     * is set before onViewCreated, the menu provider or createLayout read it.
     */
    private lateinit var viewModel: AccountViewModel

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The factory needs a Context, so the view model is created here, where requireContext()
        // is available, rather than in a field initializer.
        val factory = AccountViewModelFactory(requireContext())
        viewModel = ViewModelProvider(this, factory)[AccountViewModel::class.java]
        // updateSections must run before createLayout, because createLayout only iterates
        // viewModel.sections and does not compute them.
        viewModel.updateSections()
        preferenceScreen = createLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A LiveData observer fires with the current value once the view lifecycle starts, so the
        // screen is rebuilt at least once more after onCreatePreferences if userState already
        // holds a value.
        viewModel.userState.observe(viewLifecycleOwner) {
            viewModel.updateSections()
            preferenceScreen = createLayout()
            (requireActivity() as? MenuHost)?.invalidateMenu()
            // A null user means nobody is signed in, so updateBadge(0) removes the cart badge from
            // the bottom navigation rather than leaving a stale count.
            if (it == null) {
                updateBadge(0)
            }
        }

        // Session-token changes trigger the same rebuild as user changes, but they leave the cart
        // badge alone.
        viewModel.odooTokenState.observe(viewLifecycleOwner) {
            viewModel.updateSections()
            preferenceScreen = createLayout()
            (requireActivity() as? MenuHost)?.invalidateMenu()
        }

        // Registered against viewLifecycleOwner, so each new view adds a fresh provider and the
        // old one is removed along with its view.
        setupOptionMenu()

        viewModel.viewState.observe(viewLifecycleOwner) {
            updateUI(it)
        }
    }

    /**
     * The cast has no safe call, unlike the as? casts in the observers, so the host activity must
     * implement MenuHost or this throws ClassCastException. Lifecycle.State.RESUMED shows the
     * logout item only while this fragment is resumed.
     */
    private fun setupOptionMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The item uses group 0, LOGOUT_ID as its id and order 0. onMenuItemSelected
                // matches on that same id.
                val logOutItem = menu.add(0, LOGOUT_ID, 0, getString(R.string.logout))
                logOutItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                logOutItem.setIcon(R.drawable.ic_baseline_exit_24)
                // onCreateMenu runs again after every invalidateMenu call from the observers, so
                // visibility is re-read from viewModel.isLoggedIn() on each login or logout.
                logOutItem.isVisible = viewModel.isLoggedIn()
            }

            // Returning false for other ids lets the activity or other menu providers handle those
            // items.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    LOGOUT_ID -> {
                        showLogoutDialog()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Only Error states produce visible output, a long snackbar with its message. Every other
     * state is deliberately a no-op here.
     */
    private fun updateUI(viewState: AccountViewModel.ViewState) {
        when (viewState) {
            is AccountViewModel.ViewState.Error -> {
                Snackbar.make(requireView(), viewState.message, Snackbar.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * Example: a count of 3 creates the badge if needed and shows 3, while 0 or a negative count
     * removes it. The method expects the activity layout to contain bottom_nav_view.
     */
    private fun updateBadge(numberOfItemsInCart: Int) {
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        if (numberOfItemsInCart > 0) {
            val badge = bottomNavigationView.getOrCreateBadge(R.id.cart_navigation)
            badge.number = numberOfItemsInCart
        } else {
            bottomNavigationView.removeBadge(R.id.cart_navigation)
        }
    }

    /**
     * The logout action sits on the negative button and cancel on the neutral one. AlertDialog
     * dismisses itself after either tap, so the empty cancel handler only closes the dialog.
     */
    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.warning))
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_logout))
        // Only this button calls viewModel.logout(). Dismissing the dialog any other way leaves
        // the session untouched.
        builder.setNegativeButton(getString(R.string.logout)) { _, _ ->
            viewModel.logout()
        }
        builder.setNeutralButton(getString(R.string.cancel)) { _, _ ->
        }
        builder.show()
    }

    /**
     * A preference without a key returns false straight away. Rows whose keys are not listed below
     * also end at the final return false. These include the account details row, the info row and
     * the switches, which toggle themselves.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val key = preference.key ?: return false
        when (key) {
            "auth" -> {
                findNavController().navigateSafe(
                    AccountFragmentDirections.actionNavigationAccountToNavigationLogin()
                )
                return true
            }
            "help" -> {
                findNavController().navigateSafe(
                    AccountFragmentDirections.actionNavigationAccountToNavigationHelp()
                )
                return true
            }
            "liveChat" -> {
                // Opens the messaging activity with the chat engine as its only engine. It starts
                // from the context, not through the navigation graph.
                MessagingActivity.builder()
                    .withEngines(ChatEngine.engine())
                    .show(requireContext())
                return true
            }
            "techSupport" -> {
                findNavController().navigateSafe(
                    AccountFragmentDirections.actionNavigationAccountToNavigationTechArticles()
                )
                return true
            }
            "orderHistory" -> {
                findNavController().navigateSafe(
                    AccountFragmentDirections.actionNavigationAccountToNavigationOrderHistory()
                )
                return true
            }
            "show_network" -> {
                // Starts Chucker's own activity, which lists the HTTP traffic captured by its
                // interceptor.
                startActivity(Chucker.getLaunchIntent(requireContext()))
                return true
            }
            "jwt" -> {
                // getSystemService can return null. In that case the safe call skips
                // setPrimaryClip, but the snackbar below is still shown.
                val clipboard: ClipboardManager? = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                // The clip copies the full stored value, not the 30-character preview shown in the
                // row summary.
                val clip = ClipData.newPlainText("last jwt", SettingsStore.shared.lastAttestationJwt)
                clipboard?.setPrimaryClip(clip)
                Snackbar.make(requireView(), "JWT was copied!", Snackbar.LENGTH_LONG).show()
                return true
            }
            "odoo_session_id" -> {
                // Both the stored session token and the cached user are cleared together, so the
                // debug action leaves no user attached to a missing session.
                OdooAuthStore.shared.setUserSessionToken(null)
                UserStore.shared.user = null
                Snackbar.make(requireView(), "Odoo Session Id was cleared!", Snackbar.LENGTH_LONG).show()
                return true
            }
            "remote_config" -> {
                findNavController().navigateSafe(
                    AccountFragmentDirections.actionNavigationAccountToNavigationRemoteConfig()
                )
                return true
            }
        }
        return false
    }

    /**
     * Builds a brand-new screen on every call, with rows in the same order as viewModel.sections.
     * The info row is always appended last. Callers assign the result to preferenceScreen, which
     * replaces the previous tree instead of updating it.
     */
    private fun createLayout(): PreferenceScreen {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)

        viewModel.sections.forEach { section ->
            when (section) {
                is AccountViewModel.AccountSection.Login -> {
                    val preference = Preference(preferenceManager.context)
                    // The key "auth" is what onPreferenceTreeClick uses to route this row to the
                    // login destination.
                    preference.key = "auth"
                    preference.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_login_24)
                    preference.title = preferenceManager.context.resources.getString(R.string.menu_auth)
                    preference.summary = preferenceManager.context.resources.getString(R.string.menu_auth_summary)
                    preference.order = 0
                    screen.addPreference(preference)
                }
                is AccountViewModel.AccountSection.Account -> {
                    section.items.forEach { item ->
                        when (item) {
                            AccountViewModel.AccountItem.Details -> {
                                // Marked non-selectable, so tapping the details row never reaches
                                // onPreferenceTreeClick. A null username is shown as an empty
                                // string.
                                val preference = AccountPreference(preferenceManager.context)
                                preference.key = "accountPreference"
                                preference.isSelectable = false
                                preference.username = viewModel.getUsername() ?: ""
                                screen.addPreference(preference)
                            }
                            AccountViewModel.AccountItem.OrderHistory -> {
                                val preference = Preference(preferenceManager.context)
                                preference.key = "orderHistory"
                                preference.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_receipt_long_24)
                                preference.title = "Order History"
                                screen.addPreference(preference)
                            }
                        }
                    }
                }
                is AccountViewModel.AccountSection.Menu -> {
                    // The category is added to the screen before its children, because preference
                    // groups must already be in the hierarchy to accept child preferences.
                    val preferenceCategory = PreferenceCategory(context)
                    preferenceCategory.title = context.resources.getString(R.string.group_menu)
                    screen.addPreference(preferenceCategory)
                    section.items.forEach { item ->
                        when (item) {
                            AccountViewModel.MenuItem.Chat -> {
                                val preference = Preference(context)
                                preference.key = "liveChat"
                                preference.icon = ContextCompat.getDrawable(requireContext(),
                                    R.drawable.ic_baseline_chat_24
                                )
                                preference.title = context.resources.getString(R.string.menu_chat)
                                preferenceCategory.addPreference(preference)
                            }
                            AccountViewModel.MenuItem.SupportDocuments -> {
                                val preference = Preference(context)
                                preference.key = "help"
                                preference.icon = ContextCompat.getDrawable(requireContext(),
                                    R.drawable.ic_baseline_help_center_24
                                )
                                preference.title = context.resources.getString(R.string.menu_help)
                                preferenceCategory.addPreference(preference)
                            }
                            AccountViewModel.MenuItem.TechArticles -> {
                                val preference = Preference(context)
                                preference.key = "techSupport"
                                preference.icon = ContextCompat.getDrawable(requireContext(),
                                    R.drawable.ic_baseline_article_24
                                )
                                preference.title = context.resources.getString(R.string.menu_support)
                                preferenceCategory.addPreference(preference)
                            }
                        }
                    }
                }
                is AccountViewModel.AccountSection.Settings -> {
                    val preferenceCategory = PreferenceCategory(context)
                    preferenceCategory.title = context.resources.getString(R.string.group_settings)
                    screen.addPreference(preferenceCategory)
                    section.items.forEach { item ->
                        when (item) {
                            AccountViewModel.SettingsItem.GridDiagramLayout -> {
                                // Because the switch has a key and persists by default, its value
                                // is also saved under "gridList" in shared preferences. isChecked
                                // is reset from SettingsStore on every rebuild anyway.
                                val preference = SwitchPreference(context)
                                preference.key = "gridList"
                                preference.icon = ContextCompat.getDrawable(requireContext(),
                                    R.drawable.ic_baseline_layout_24
                                )
                                preference.title = context.resources.getString(R.string.menu_grid)
                                preference.isChecked = SettingsStore.shared.diagramGroupIsGrid
                                // A newValue that is not a Boolean is ignored, but the listener
                                // still returns true. The switch accepts the change either way,
                                // and only real Booleans reach SettingsStore.
                                preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                                    when (val isGridType = newValue as? Boolean) {
                                        null -> {}
                                        else -> {
                                            SettingsStore.shared.diagramGroupIsGrid = isGridType
                                        }
                                    }
                                    return@OnPreferenceChangeListener true
                                }
                                preferenceCategory.addPreference(preference)
                            }
                            AccountViewModel.SettingsItem.DarkTheme -> {
                                val preference = SwitchPreference(context)
                                preference.key = "darkTheme"
                                preference.icon = ContextCompat.getDrawable(requireContext(),
                                    R.drawable.ic_baseline_dark_mode_24
                                )
                                preference.title = context.resources.getString(R.string.menu_dark_theme)
                                // The flag name isDarkThemeAndroid9 is used as it stands. It is
                                // read each time the layout is built.
                                preference.isChecked = SettingsStore.shared.isDarkThemeAndroid9
                                preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                                    when (val isDarkTheme = newValue as? Boolean) {
                                        null -> {}
                                        else -> {
                                            SettingsStore.shared.isDarkThemeAndroid9 = isDarkTheme
                                            // setDefaultNightMode applies app-wide and recreates
                                            // started AppCompat activities. That rebuilds this
                                            // fragment, which then reads the new value back from
                                            // SettingsStore.
                                            if (isDarkTheme) {
                                                AppCompatDelegate.setDefaultNightMode(
                                                    AppCompatDelegate.MODE_NIGHT_YES
                                                )
                                            } else {
                                                AppCompatDelegate.setDefaultNightMode(
                                                    AppCompatDelegate.MODE_NIGHT_NO
                                                )
                                            }
                                        }
                                    }
                                    return@OnPreferenceChangeListener true
                                }
                                preferenceCategory.addPreference(preference)
                            }
                        }
                    }
                }
                is AccountViewModel.AccountSection.Debug -> {
                    val preferenceCategory = PreferenceCategory(context)
                    preferenceCategory.title = "Debug"
                    screen.addPreference(preferenceCategory)
                    section.items.forEach { item ->
                        when (item) {
                            AccountViewModel.DebugItem.StagingAPI -> {
                                // This switch has no key, so it persists nothing and taps fall to
                                // the null-key return in onPreferenceTreeClick. Its state lives
                                // only in SettingsStore.useStagingApi.
                                val preference = SwitchPreference(context)
                                preference.title = "🛠️ Use Staging API"
                                preference.summary = "rest-dev.api.example"
                                preference.isChecked = SettingsStore.shared.useStagingApi
                                // Unlike the grid and dark theme listeners, this one uses a hard
                                // cast, so a non-Boolean newValue would throw rather than be
                                // ignored.
                                preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                                    SettingsStore.shared.useStagingApi = newValue as Boolean
                                    return@OnPreferenceChangeListener true
                                }
                                preferenceCategory.addPreference(preference)
                            }
                            AccountViewModel.DebugItem.FeatureFlags -> {
                                val preference = Preference(context)
                                preference.key = "remote_config"
                                preference.title = "🚩 Feature Flags"
                                preference.summary = "Override Remote Configuration"
                                preferenceCategory.addPreference(preference)
                            }
                            AccountViewModel.DebugItem.OdooSessionID -> {
                                val preference = Preference(context)
                                preference.key = "odoo_session_id"
                                preference.title = "⚛️ Odoo Session Id"
                                // Shows the current session id, or an empty summary when there is
                                // no token. Because the summary is read at build time, it updates
                                // only when the screen is rebuilt.
                                preference.summary = OdooAuthStore.shared.getUserSessionToken()?.sessionId ?: ""
                                preferenceCategory.addPreference(preference)
                            }
                            AccountViewModel.DebugItem.SafetyNetJWT -> {
                                val preference = Preference(context)
                                preference.key = "jwt"
                                preference.title = "🔏 SafetyNet JWT Token"
                                val jwt = SettingsStore.shared.lastAttestationJwt
                                // Example: a 500-character token shows its first 30 characters
                                // followed by "...". A null token, or one of 30 characters or
                                // fewer, shows "NULL" instead of its text.
                                if (jwt != null && jwt.length > 30) {
                                    preference.summary = "${jwt.subSequence(0, 30)}..."
                                } else {
                                    preference.summary = "NULL"
                                }
                                preferenceCategory.addPreference(preference)
                            }
                            AccountViewModel.DebugItem.Network -> {
                                val preference = Preference(context)
                                preference.key = "show_network"
                                preference.title = "🌐 Show Network"
                                preferenceCategory.addPreference(preference)
                            }
                        }
                    }
                }
            }
        }

        // The info row is appended after all sections. Its key is not handled in
        // onPreferenceTreeClick, so tapping it does nothing.
        val info = Preference(context)
        info.key = "info"
        // The leading newline adds blank space above the application name. The " - debug" suffix
        // is added only when Utils.isDebug is true.
        info.summary = "\n${Utils.getApplicationName(context)} - 2.3.7(123122)${if (Utils.isDebug) " - debug" else ""}"
        screen.addPreference(info)

        return screen
    }

    companion object {
        /**
         * Used as the menu item id in onCreateMenu and matched in onMenuItemSelected.
         */
        const val LOGOUT_ID = 0
    }
}
