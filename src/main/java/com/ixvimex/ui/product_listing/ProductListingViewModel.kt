/*
 * Loads the product listing for one Category and exposes its progress as LiveData. Each
 * fetchProductListing call posts Loading, then Content with the response or Error with the
 * failure's message. postValue is used because the work runs on the IO dispatcher, off the main
 * thread.
 */
package com.ixvimex.ui.product_listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvimex.network.model.product_listing.ProductListingResponse
import com.ixvimex.ui.general_catalog.data.Category
import com.ixvimex.ui.product_listing.data.ProductListingNetworkService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductListingViewModel(
    internal val category: Category,
    private val service: ProductListingNetworkService
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val listing: ProductListingResponse) : ViewState()
        /**
         * The message can be null when the failure carries no localized message.
         */
        data class Error(val message: String?) : ViewState()
    }

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = _viewState

    fun fetchProductListing() {
        // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Each call starts a new request, so repeated calls can overlap.
        viewModelScope.launch(Dispatchers.IO) {
            _viewState.postValue(ViewState.Loading)

            // Exactly one of the two handlers posts the final state for this request.
            service.getProductListing(category)
                .onSuccess {
                    _viewState.postValue(ViewState.Content(it))
                }.onFailure {
                    _viewState.postValue(ViewState.Error(it.localizedMessage))
                }
        }
    }
}
