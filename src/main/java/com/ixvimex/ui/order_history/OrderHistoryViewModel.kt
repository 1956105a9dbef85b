/*
 * Holds the order-history screen state and exposes it as LiveData. fetchOrderHistory launches a
 * coroutine in viewModelScope, posts Loading, awaits the service's Result, and then posts either
 * Content with the orders or Error with a message. The mutable backing field is private, so only
 * this class changes the state.
 */
package com.ixvimex.ui.order_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.services.odoo.order.OdooHistoryOrderModel
import com.ixvimex.services.odoo.order.OrderServiceGQL
import kotlinx.coroutines.launch

class OrderHistoryViewModel(private val service: OrderServiceGQL) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val orders: List<OdooHistoryOrderModel>) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    fun fetchOrderHistory() {
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)

            val result = service.getOrders()
            result.onSuccess {
                _viewState.postValue(ViewState.Content(it))
            }
            result.onFailure {
                // A failure with a null message falls back to the fixed text, so Error always
                // carries a non-null string.
                _viewState.postValue(ViewState.Error(it.message ?: "Something went wrong"))
            }
        }
    }
}
