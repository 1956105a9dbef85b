/*
 * Drives a product screen: it loads one product page by productId, tracks which item in it is
 * selected, adds the chosen variant to the cart, and refreshes availability. Work runs in
 * viewModelScope on Dispatchers.IO, and each public action posts loading and error states to
 * uiState. Each action also returns its own fresh LiveData, which receives a single Result when
 * the work ends. The page is stored on the main thread before any selection is made, because
 * selectProductItem and buyProduct read it through productPage. A page fetch should come first:
 * buyProduct fails without one, and updateAvailability falls back to a productId-based request.
 */
package com.ixvimex.ui.product_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.network.model.product_page.ProductPageItem
import com.ixvimex.network.model.product_page.ProductPageResponse
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.services.products.ProductServiceGQL
import com.ixvimex.store.UserStore
import com.ixvimex.ui._base.BaseUIState
import com.ixvimex.ui.product_page.data.ProductPageNetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductPageViewModel(
    private val productId: String,
    private val service: ProductPageNetworkService,
    private val odooService: ProductServiceGQL,
    private val userStore: UserStore,
) : ViewModel() {

    /**
     * Shared loading and error state for every action: isLoading = true is posted at the start,
     * and isLoading = false, plus an error message on failure, is posted at the end.
     */
    private val _uiState = MutableLiveData<BaseUIState>()
    val uiState: LiveData<BaseUIState> get() = _uiState

    /**
     * Set to true by updateAvailability before its request starts and never reset here, so it
     * stays true for the life of this ViewModel even if that request fails.
     */
    var isAvailabilityRequested: Boolean = false
        private set

    private val _selectedProductState = MutableLiveData<ProductPageItem>()
    val selectedProductState: LiveData<ProductPageItem> get() = _selectedProductState

    private val _productPageData = MutableLiveData<ProductPageResponse>()
    val productPageData: LiveData<ProductPageResponse> get() = _productPageData

    /**
     * Null until the first successful fetch stores a page.
     */
    val productPage: ProductPageResponse? get() = productPageData.value

    fun fetchProductPage(): LiveData<Result<Unit>> {
        val result = MutableLiveData<Result<Unit>>()

        _uiState.postValue(BaseUIState(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) {
            service.fetchProductPage(productId)
                .onSuccess { response ->
                    withContext(Dispatchers.Main) { _productPageData.value = response }

                    // Keeps the current selection when the new list still contains it; otherwise,
                    // or when nothing is selected yet, index 0 is selected. Example: the selected
                    // item is absent from the refetched list, so the first item becomes selected;
                    // with an empty list nothing changes, because selectProductItem skips index 0
                    // when the size is 0.
                    if (selectedProductState.value != null && !response.productList.contains(
                            selectedProductState.value!!
                        )
                    ) {
                        selectProductItem(0)
                    } else if (selectedProductState.value == null) {
                        selectProductItem(0)
                    }

                    _uiState.postValue(BaseUIState(isLoading = false))
                    result.postValue(Result.success(Unit))
                }
                .onFailure {
                    _uiState.postValue(
                        BaseUIState(
                            isLoading = false,
                            loadingError = it.localizedMessage
                        )
                    )
                    result.postValue(Result.failure(it))
                }
        }

        return result
    }

    /**
     * Posts the item at the given index of the current page and does nothing when no page is
     * loaded or when at is not below the list size. The post is asynchronous, so
     * selectedProductState.value changes only once the main thread runs it.
     */
    fun selectProductItem(at: Int) {
        productPage?.productList?.let {
            if (at < it.size)
                _selectedProductState.postValue(it[at])
        }
    }

    /** Publishes a refetched page with the fresh copy of the selected item, so the page shows its new data. */
    private suspend fun showRefreshedPage(response: ProductPageResponse) = withContext(Dispatchers.Main) {
        // Matched by id, so the selection follows the same product even if its position in the
        // refetched list changed; when no id matches, the first item is used. The selection is set
        // before the page, so observers of productPageData see a matching selection.
        _selectedProductState.value = response.productList.firstOrNull { it.id == selectedProductState.value?.id }
            ?: response.productList.firstOrNull()
        _productPageData.value = response
    }

    fun buyProduct(): LiveData<Result<OdooOrderModel>> {
        val result = MutableLiveData<Result<OdooOrderModel>>()
        // Snapshot of the page, so the null check and the variant lookup below use one consistent
        // value.
        val productPage = productPage

        if (productPage == null) {
            // Fails at once, without touching uiState, when no page has been loaded yet.
            result.postValue(Result.failure(Exception("Something went wrong ...")))
            return result
        }

        // With more than one item, the user's selection decides the variant; with a single item,
        // that item is used without a selection. Example: three items and nothing selected give
        // null and the "Please select product option" failure, and an empty list ends there too.
        val productVariantId = if (productPage.productList.size > 1) {
            selectedProductState.value?.odooProductVariantId
        } else {
            productPage.productList.firstOrNull()?.odooProductVariantId
        }

        if (productVariantId == null) {
            result.postValue(Result.failure(Exception("Please select product option")))
            return result
        }

        _uiState.postValue(BaseUIState(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) {
            // On success the created order becomes the result; on failure uiState carries the
            // exception's message rather than its localized message.
            service.addToCart(productVariantId)
                .onSuccess { order ->
                    _uiState.postValue(BaseUIState(isLoading = false))
                    result.postValue(Result.success(order))
                }
                .onFailure {
                    _uiState.postValue(BaseUIState(isLoading = false, loadingError = it.message))
                    result.postValue(Result.failure(it))
                }
        }

        return result
    }

    fun fetchProductPageWithOdooSupplierData(): LiveData<Result<Unit>> {
        val result = MutableLiveData<Result<Unit>>()

        _uiState.postValue(BaseUIState(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) {
            service.fetchProductPage(productId)
                .onSuccess { response ->
                    val productItem = response.productList.firstOrNull()

                    // When the first item has no template id, the supplier lookup is skipped and
                    // the page is published just as fetchProductPage does.
                    if (productItem?.odooProductTemplateId == null) {
                        withContext(Dispatchers.Main) { _productPageData.value = response }

                        if (selectedProductState.value != null && !response.productList.contains(
                                selectedProductState.value!!
                            )
                        ) {
                            selectProductItem(0)
                        } else if (selectedProductState.value == null) {
                            selectProductItem(0)
                        }

                        _uiState.postValue(BaseUIState(isLoading = false))
                        result.postValue(Result.success(Unit))
                    } else {
                        // Only the first item receives supplier data; the response holding it is
                        // published after updateWithAnother is applied.
                        odooService.getProduct(productItem.odooProductTemplateId)
                            .onSuccess { supplierResponse ->
                                // Here must be updated product item with odoo supplier response
                                productItem.updateWithAnother(supplierResponse)

                                withContext(Dispatchers.Main) { _productPageData.value = response }

                                if (selectedProductState.value != null && !response.productList.contains(
                                        selectedProductState.value!!
                                    )
                                ) {
                                    selectProductItem(0)
                                } else if (selectedProductState.value == null) {
                                    selectProductItem(0)
                                }

                                _uiState.postValue(BaseUIState(isLoading = false))
                                result.postValue(Result.success(Unit))
                            }
                            .onFailure {
                                // A failed supplier lookup still publishes the page without
                                // supplier data and reports success, so callers get Result.success
                                // from both branches.
                                withContext(Dispatchers.Main) { _productPageData.value = response }

                                if (selectedProductState.value != null && !response.productList.contains(
                                        selectedProductState.value!!
                                    )
                                ) {
                                    selectProductItem(0)
                                } else if (selectedProductState.value == null) {
                                    selectProductItem(0)
                                }

                                _uiState.postValue(BaseUIState(isLoading = false))
                                result.postValue(Result.success(Unit))
                            }
                    }
                }
                .onFailure {
                    // Only a failed page fetch reports failure from this method.
                    _uiState.postValue(
                        BaseUIState(
                            isLoading = false,
                            loadingError = it.localizedMessage
                        )
                    )
                    result.postValue(Result.failure(it))
                }
        }

        return result
    }

    fun updateAvailability(): LiveData<Result<Unit>> {
        val result = MutableLiveData<Result<Unit>>()

        _uiState.postValue(BaseUIState(isLoading = true))
        // Set before launching, so it is already true when this call returns.
        isAvailabilityRequested = true
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the current page on the IO thread; the first item's variant id and item id
            // decide which request path runs.
            val productPage = productPage
            val productIdNullable: Int? = productPage?.productList?.firstOrNull()?.odooProductVariantId
            val productItemIdNullable: Int? = productPage?.productList?.firstOrNull()?.id

            // Fallback path, taken when no page is loaded or the first item lacks either id:
            // availability is updated by productId, then the page is refetched and published
            // through showRefreshedPage.
            if (productIdNullable == null || productItemIdNullable == null) {
                service.updateAvailability(productId)
                    .onSuccess {
                        service.fetchProductPage(productId)
                            .onSuccess { response ->
                                showRefreshedPage(response)
                                _uiState.postValue(BaseUIState(isLoading = false))
                                result.postValue(Result.success(Unit))
                            }
                            .onFailure {
                                _uiState.postValue(
                                    BaseUIState(
                                        isLoading = false,
                                        loadingError = it.localizedMessage
                                    )
                                )
                                result.postValue(Result.failure(it))
                            }
                    }
                    .onFailure {
                        _uiState.postValue(
                            BaseUIState(
                                isLoading = false,
                                loadingError = it.localizedMessage
                            )
                        )
                        result.postValue(Result.failure(it))
                    }

                // Ends the coroutine so the variant-based path below does not also run.
                return@launch
            }

            // Updates availability for the first item's variant, then refetches the page and
            // merges the returned item into the refetched item with the same id before publishing.
            // If no item has that id, the page is published without the merge.
            odooService.updateProductAvailability(productIdNullable)
                .onSuccess { productItem ->
                    service.fetchProductPage(productId)
                        .onSuccess { response ->
                            val currentItem = response.productList.firstOrNull {
                                it.id == productItemIdNullable
                            }

                            currentItem?.updateWithAnother(productItem)

                            showRefreshedPage(response)
                            _uiState.postValue(BaseUIState(isLoading = false))
                            result.postValue(Result.success(Unit))
                        }
                        .onFailure {
                            _uiState.postValue(
                                BaseUIState(
                                    isLoading = false,
                                    loadingError = it.localizedMessage
                                )
                            )
                            result.postValue(Result.failure(it))
                        }
                }
                .onFailure {
                    _uiState.postValue(
                        BaseUIState(
                            isLoading = false,
                            loadingError = it.localizedMessage
                        )
                    )
                    result.postValue(Result.failure(it))
                }
        }

        return result
    }
}
