/*
 * Loads the confirmed order for the receipt screen and exposes its state through viewState.
 * getPaymentConfirmation starts a coroutine in viewModelScope that posts Loading, queries the
 * order service, and then posts either Content with the returned order or Error with the failure
 * message.
 */
package com.ixvimex.ui.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.services.odoo.order.OrderServiceGQL
import kotlinx.coroutines.launch

class ReceiptViewModel(
  private var order: OdooOrderModel,
  private val orderService: OrderServiceGQL
) : ViewModel() {

  sealed class ViewState {
    object Loading : ViewState()
    data class Error(val message: String) : ViewState()
    data class Content(val order: OdooOrderModel) : ViewState()
  }

  private val _viewState = MutableLiveData<ViewState>()
  val viewState: LiveData<ViewState> = _viewState

  fun getPaymentConfirmation() {
    viewModelScope.launch {
      _viewState.postValue(ViewState.Loading)

      // Orders payable with gift cards only are reloaded by id; any other order, including one
      // without an id, goes through the no-argument payment confirmation call.
      val result = if (order.isPayableWithOnlyGiftCards() && order.id != null) {
        orderService.getOrder(order.id!!)
      } else {
        orderService.getPaymentConfirmation()
      }

      result
        .onSuccess {
          _viewState.postValue(ViewState.Content(it))
        }
        .onFailure {
          // Falls back to a fixed text when the failure carries no message.
          _viewState.postValue(ViewState.Error(it.message ?: "Something went wrong"))
        }
    }
  }
}
