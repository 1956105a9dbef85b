/*
 * Drives a checkout screen: beginCheckout loads payment providers, delivery methods and the basket
 * one after another, caches them in the view model's fields, and publishes a list of
 * CheckoutSection values through viewState. Later actions (removing a gift card, picking a
 * shipping option or a payment method) update those cached fields and rebuild the whole section
 * list with createSections. So beginCheckout has to succeed before any order-based sections can
 * appear. Shipping selection reports its own progress and errors through selectShippingState, kept
 * apart from viewState. Failures surfaced by getOrThrow are caught and posted as Error states
 * carrying the exception message or a fallback text.
 */
package com.ixvimex.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.delivery.DeliveryServiceGQL
import com.ixvimex.services.odoo.delivery.model.OdooDeliveryMethodModel
import com.ixvimex.services.odoo.order.OdooGiftCard
import com.ixvimex.services.odoo.order.OdooOrderLineModel
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.services.odoo.payment.PaymentServiceGQL
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel
import kotlinx.coroutines.launch

class CheckoutViewModel(private val cartRepositoryGQL: CartRepositoryGQL, private val deliveryServiceGQL: DeliveryServiceGQL, private val paymentServiceGQL: PaymentServiceGQL) : ViewModel() {
    var order: OdooOrderModel? = null
        private set
    var paymentMethods: List<OdooPaymentProviderModel>? = null
        private set
    var selectedPaymentMethodIndex: Int? = null
        private set
    var shippingOptions: List<OdooDeliveryMethodModel>? = null
        private set

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val _selectShippingState = MutableLiveData<SelectShippingState>()
    val selectShippingState: LiveData<SelectShippingState>
        get() = _selectShippingState

    fun beginCheckout() {
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)
            try {
                // A non-empty provider list with no "authorize" entry still sets paymentMethods to
                // an empty list, which yields an empty PaymentMethods section. An empty service
                // result leaves the previous value in place.
                paymentServiceGQL.getPaymentProviders().getOrThrow().let {
                    // only the "authorize" payment provider is offered at checkout
                    if (it.isNotEmpty()) paymentMethods = it.filter { it.code == "authorize" }
                }
                deliveryServiceGQL.getDeliveryMethods().getOrThrow().let {
                    // An empty result leaves shippingOptions untouched (null on first load), so no
                    // ShippingOptions section is built.
                    if (it.isNotEmpty()) shippingOptions = it
                }

                // The basket is fetched last. An exception in any of the three calls skips the
                // remaining ones and posts Error, while fields already assigned keep their new
                // values.
                cartRepositoryGQL.fetchBasket().getOrThrow().apply {
                    order = this
                    _viewState.postValue(ViewState.Content(createSections()))
                }
            } catch (e: Exception) {
                _viewState.postValue(ViewState.Error(e.message ?: "Something went wrong"))
            }
        }
    }

    /**
     * Sections are added in a fixed order: cart, shipping address, shipping options, billing,
     * payment methods, gift cards, summary. Each one is skipped when its source is null. The cart
     * shows only items whose product visibility is true.
     */
    private fun createSections() = mutableListOf<CheckoutSection>().apply {
        order?.let { order ->
            add(CheckoutSection.Cart(order.items.filter { it.product.visibility }))
        }

        order?.shippingAddress?.let { shipping ->
            add(CheckoutSection.Shipping(shipping))
        }

        shippingOptions?.let {
            if(!it.isNullOrEmpty()){
                // The selected index is the position of the order's current shipping method in the
                // options list. For example, option ids [3, 5] with method id 5 give 1, while no
                // match or no method on the order gives -1.
                add(CheckoutSection.ShippingOptions(it, it.indexOfFirst { it.id == order?.shippingMethod?.id }))
            }
        }

        order?.billingAddress?.let { billing ->
            add(CheckoutSection.Billing(billing))
        }

        paymentMethods?.let {
            // selectedPaymentMethodIndex stays null until selectPaymentMethod accepts a position.
            add(CheckoutSection.PaymentMethods(it, selectedPaymentMethodIndex))
        }

        order?.giftCards?.let {
            add(CheckoutSection.GiftCards(it))
        }

        order?.let {
            add(CheckoutSection.Summary(it))
        }
    }

    fun deleteGiftCard(card: OdooGiftCard) {
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)
            try {
                // The line item to remove is the first whose attached gift card has the same id as
                // the card. Items without a gift card never match.
                val cartLineItem = order?.items?.firstOrNull { item ->
                    item.giftCard?.let { it.id == card.id } ?: false
                }
                if (cartLineItem != null) {
                    // The order returned by the removal call replaces the cached one before the
                    // sections are rebuilt.
                    this@CheckoutViewModel.order = cartRepositoryGQL.removeItemFromCard(cartLineItem.id).getOrThrow()
                    _viewState.postValue(ViewState.Content(createSections()))
                } else {
                    // With no matching line, an error is posted and the cached order stays
                    // unchanged.
                    _viewState.postValue(ViewState.Error("Something went wrong!"))
                }
            } catch (e: Exception) {
                _viewState.postValue(ViewState.Error(e.message ?: "Something went wrong"))
            }
        }
    }

    fun selectPaymentMethod(position: Int) {
        // With no payment methods loaded, this returns without republishing. A position at or
        // beyond the list size is ignored, but the sections are still republished.
        if (paymentMethods == null) return else {
            if (position < paymentMethods!!.size){
                selectedPaymentMethodIndex = position
            }
        }

        _viewState.postValue(ViewState.Content(createSections()))
    }

    fun selectShippingOption(shippingOption: OdooDeliveryMethodModel) {
        viewModelScope.launch {
            _selectShippingState.postValue(SelectShippingState.Loading)
            try {
                // The returned order replaces the cached one, so the rebuilt ShippingOptions
                // section marks the newly chosen method.
                this@CheckoutViewModel.order = deliveryServiceGQL.setDeliveryMethod(shippingOption.id).getOrThrow()
                _selectShippingState.postValue(SelectShippingState.Content)
                _viewState.postValue(ViewState.Content(createSections()))
            } catch (e: Exception) {
                // A failure goes only to selectShippingState; viewState keeps its last posted
                // value.
                _selectShippingState.postValue(SelectShippingState.Error(e.message ?: "Something went wrong"))
            }

        }
    }

    /**
     * Called after the UI has shown the error, so that LiveData does not redeliver the same Error
     * to later observers.
     */
    fun selectShippingOptionErrorShown(){
        _selectShippingState.postValue(SelectShippingState.Content)
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val sections: List<CheckoutSection>) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    sealed class SelectShippingState {
        object Loading : SelectShippingState()
        object Content : SelectShippingState()
        data class Error(val message: String) : SelectShippingState()
    }

    /**
     * Each subtype carries the data for one checkout block. The selected indexes are nullable, and
     * ShippingOptions may carry -1 when the order's method is not in the list.
     */
    sealed class CheckoutSection {
        data class ModelInfo(val info: String?): CheckoutSection()
        data class Shipping(val address: OdooAddressModel?) : CheckoutSection()
        data class Cart(val items: List<OdooOrderLineModel>) : CheckoutSection()
        data class ShippingOptions(val options: List<OdooDeliveryMethodModel>, val selected: Int?) : CheckoutSection()
        data class Billing(val address: OdooAddressModel?) : CheckoutSection()
        data class PaymentMethods(val methods: List<OdooPaymentProviderModel>, val selected: Int?) : CheckoutSection()
        data class GiftCards(val cards: List<OdooGiftCard>) : CheckoutSection()
        data class Summary(val summary: OdooOrderModel) : CheckoutSection()
    }
}
