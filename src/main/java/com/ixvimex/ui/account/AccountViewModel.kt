/*
 * Holds the account screen's state: it assembles the ordered sections the screen renders and runs
 * logout. Sections and their items are sealed types, so code handling them can match every case
 * exhaustively. Login status and the username are read from the shared UserStore, and the store
 * LiveData for the user and the Odoo token are exposed for observation. updateSections must run
 * before sections is read, and logout reports its progress through viewState.
 */
package com.ixvimex.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.services.odoo.user.UserRepository
import com.ixvimex.services.odoo.user.model.User
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.UserStore
import com.ixvimex.store.model.OdooSessionToken
import com.ixvimex.utils.Utils
import kotlinx.coroutines.launch

class AccountViewModel(private val userRepository: UserRepository) :
    ViewModel() {

    /**
     * Stays empty until updateSections runs, which replaces the whole list on each call.
     */
    var sections: List<AccountSection> = emptyList()

    sealed class AccountSection {
        data class Account(val items: List<AccountItem>) : AccountSection()
        object Login : AccountSection()
        data class Menu(val items: List<MenuItem>) : AccountSection()
        data class Settings(val items: List<SettingsItem>) : AccountSection()
        data class Debug(val items: List<DebugItem>) : AccountSection()
    }

    sealed class AccountItem {
        object Details : AccountItem()
        object OrderHistory : AccountItem()
    }

    sealed class MenuItem {
        object Chat : MenuItem()
        object SupportDocuments : MenuItem()
        object TechArticles : MenuItem()
    }

    sealed class SettingsItem {
        object DarkTheme : SettingsItem()
        object GridDiagramLayout : SettingsItem()
    }

    sealed class DebugItem {
        object FeatureFlags : DebugItem()
        object StagingAPI : DebugItem()
        object OdooSessionID : DebugItem()
        object SafetyNetJWT : DebugItem()
        object Network : DebugItem()
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Success : ViewState()
        data class Error(val message: String) : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * Typed as MutableLiveData, so the screen can also set values on it, not just observe it.
     */
    val userState: MutableLiveData<User?> = UserStore.shared.userLiveData

    val odooTokenState: MutableLiveData<OdooSessionToken> =
        OdooAuthStore.shared.tokenLiveData

    fun getUsername(): String? {
        return UserStore.shared.user?.name
    }

    fun isLoggedIn(): Boolean {
        return UserStore.shared.user != null
    }

    /**
     * Posts Loading first, then Success or Error once the repository call returns. postValue hands
     * each value to the main thread whichever thread the coroutine is running on.
     */
    fun logout() {
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)
            val result = userRepository.logout()
            // The token and user are cleared only on success, so a failed logout leaves the stored
            // session as it was.
            if (result.isSuccess) {
                OdooAuthStore.shared.setUserSessionToken(null)
                UserStore.shared.user = null
                _viewState.postValue(ViewState.Success)
            }

            // A successful result has no exception, so exactly one of Success or Error follows
            // Loading. A null message falls back to the exception's toString.
            val exc = result.exceptionOrNull()
            if (exc != null) {
                _viewState.postValue(ViewState.Error(exc.message ?: exc.toString()))
            }
        }
    }

    /**
     * Rebuilds the sections in display order: Account if a user is stored, otherwise Login, then
     * Menu, then Settings, and Debug only on debug builds.
     */
    fun updateSections() {
        val sections = mutableListOf<AccountSection>()

        if (isLoggedIn()) {
            sections.add(
                AccountSection.Account(arrayListOf(AccountItem.Details, AccountItem.OrderHistory))
            )
        } else {
            sections.add(AccountSection.Login)
        }

        sections.add(
            AccountSection.Menu(
                arrayListOf(
                    MenuItem.Chat, MenuItem.SupportDocuments, MenuItem.TechArticles
                )
            )
        )

        val settingsItems: MutableList<SettingsItem> = mutableListOf()
        settingsItems.add(SettingsItem.GridDiagramLayout)

        // The dark theme toggle appears only up to API 28. For example, on API 29 the Settings
        // section holds only GridDiagramLayout.
        if (android.os.Build.VERSION.SDK_INT <= 28) {
            settingsItems.add(SettingsItem.DarkTheme)
        }
        sections.add(AccountSection.Settings(settingsItems))

        // Debug items appear in this listed order, not in the order DebugItem declares them.
        if (Utils.isDebug) {
            sections.add(
                AccountSection.Debug(
                    arrayListOf(
                        DebugItem.StagingAPI,
                        DebugItem.FeatureFlags,
                        DebugItem.OdooSessionID,
                        DebugItem.SafetyNetJWT,
                        DebugItem.Network
                    )
                )
            )
        }

        // The field is assigned only after the list is complete, so a reader never sees a partly
        // built list.
        this.sections = sections
    }
}
