/*
 * Holds the diagram page shown on the zoom screen and adds a chosen part to the cart through
 * ProductPageNetworkService. Each call to buyProduct returns its own LiveData, and that LiveData
 * receives exactly one Result. The Result is posted at once if the part lacks a variant id, or
 * later from an IO coroutine that calls addToCart.
 */
package com.ixvimex.ui.diagram_page_zoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.store.UserStore
import com.ixvimex.ui.product_page.data.ProductPageNetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiagramPageZoomViewModel(
    val diagramPage: DiagramWithParts,
    private val userStore: UserStore,
    private val service: ProductPageNetworkService
) : ViewModel() {

    fun buyProduct(item: PartEntity): LiveData<Result<OdooOrderModel>> {
        val liveData: MutableLiveData<Result<OdooOrderModel>> = MutableLiveData()

        // A null odooProductVariantId ends the call here with a failure and no network request.
        // LiveData keeps the posted value, so an observer attached afterwards still receives it.
        val productId = item.odooProductVariantId ?: run {
            liveData.postValue(Result.failure(Exception("Something went wrong ...")))
            return liveData
        }
        // The coroutine belongs to viewModelScope. If the ViewModel is cleared before addToCart
        // finishes, the request is cancelled and nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val result = service.addToCart(productId)
            result.onSuccess {
                liveData.postValue(
                    Result.success(it)
                )
            }
            result.onFailure {
                liveData.postValue(Result.failure(it))
            }
        }
        return liveData
    }
}
