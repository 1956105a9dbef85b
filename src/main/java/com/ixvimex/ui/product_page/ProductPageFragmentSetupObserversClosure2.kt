package com.ixvimex.ui.product_page

import android.view.View
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import com.ixvimex.network.model.product_page.ProductPageItem
import com.ixvimex.network.model.product_page.ProductPageResponse
import com.ixvimex.ui._shared.ErrorStubView

/**
 * Handle successful responses received from
 * @see [ProductPageViewModel] LiveData property
 */
internal class ProductPageFragmentSetupObserversClosure2(
    private val contentView: NestedScrollView,
    private val loadingProgressBar: ProgressBar,
    private val errorTextView: ErrorStubView,
    private val fragment: ProductPageFragment
) : (ProductPageResponse?) -> Unit {

    override fun invoke(response: ProductPageResponse?) {
        response ?: return

        // Update the main content view
        contentView.visibility = View.VISIBLE

        // Update the loader (as we've loaded the data)
        loadingProgressBar.visibility = View.GONE

        // Update the error view
        errorTextView.visibility = View.GONE

        fragment.apply {
            // Get the current selected product
            val currentProduct: ProductPageItem? = viewModel.selectedProductState.value

            // Update the layout
            updateLayout(response, currentProduct)
        }
    }
}
