/*
 * Drives the cart screen: getBasket loads the cart and updateItemQuantity changes a line, each
 * posting Loading and then Content or Error to viewState from the repository's Result. checkout
 * reads the cart from that same state, so it navigates to checkout only once a load or update has
 * succeeded, and otherwise emits nothing or a login event.
 */
package com.ixvimex.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.UserStore
import com.ixvimex.utils.Event

import kotlinx.coroutines.launch

class CartViewModel(
    private val repository: CartRepositoryGQL
) : ViewModel() {

    sealed class NavigationEvent {
        class GoToCheckout(val order: OdooOrderModel) : NavigationEvent()
        object GoToLogin : NavigationEvent()
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val cart: OdooOrderModel) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private val _navigationEvent = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvent: LiveData<Event<NavigationEvent>> = _navigationEvent

    fun getBasket() {
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)

            val userSession = OdooAuthStore.shared.getUserSessionToken()
            // Without a session token the fetch is skipped and an Error is shown instead of the
            // basket.
            if (userSession == null) {
                _viewState.postValue(ViewState.Error("User is not logged in or basket is empty"))
                return@launch
            }

            repository.fetchBasket()
                .onSuccess { cart ->
                    _viewState.postValue(ViewState.Content(cart))
                }
                .onFailure { error ->
                    _viewState.postValue(ViewState.Error(error.message ?: "Something went wrong"))
                }
        }

    }

    fun updateItemQuantity(lineId: Int, quantity: Int) {
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)

            // A quantity of zero removes the line from the cart
            val result = if (quantity == 0) {
                // Both repository calls yield the updated cart, so a single success branch renders
                // either result.
                repository.removeItemFromCard(lineId)
            } else {
                repository.updateItemQuantity(lineId, quantity)
            }

            result.onSuccess { cart ->
                _viewState.postValue(ViewState.Content(cart))
            }.onFailure { error ->
                _viewState.postValue(ViewState.Error(error.message ?: "Something went wrong"))
            }
        }
    }

    fun checkout() {
        // Login is judged here by UserStore, not by the session token getBasket checks. A
        // logged-in user goes to checkout with the cart currently shown; while the state is
        // Loading or Error nothing is posted.
        if (UserStore.shared.user != null) {
            (viewState.value as? ViewState.Content)?.cart?.let {
                _navigationEvent.postValue(
                    Event(NavigationEvent.GoToCheckout(it))
                )
            }

        } else {
            _navigationEvent.postValue(
                Event(NavigationEvent.GoToLogin)
            )
        }
    }

}
