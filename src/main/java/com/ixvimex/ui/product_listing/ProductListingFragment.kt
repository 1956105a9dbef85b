/*
 * Shows one category's sub-categories and products in a two-column grid, driven by a
 * ProductListingViewModel built from the category in the navigation arguments. onViewCreated
 * creates or reuses the ViewModel, sets the action bar title, observes the view state and starts a
 * fetch only when no state exists yet. Each state shows exactly one of the progress bar, the error
 * stub or the list, and a content state replaces the adapter and the layout manager. A tap on a
 * sub-category opens this same screen again for that sub-category, and a tap on a product opens
 * the product page.
 */
package com.ixvimex.ui.product_listing

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.databinding.FragmentProductListingBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.diagram_group.OnProductItemClickListener
import com.ixvimex.ui.general_catalog.OnCategoryClickListener
import com.ixvimex.ui.general_catalog.data.Category

/**
 * Lists the sub-categories and the products of one category.
 */
class ProductListingFragment :
    BaseFragment<FragmentProductListingBinding>(FragmentProductListingBinding::inflate),
    OnCategoryClickListener, OnProductItemClickListener {

    private val args: ProductListingFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated before setupObservers runs, since setupObservers reads it.
     */
    private lateinit var viewModel: ProductListingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = ProductListingViewModelFactory(args.category, requireContext())
        // ViewModelProvider returns the fragment's surviving ViewModel if there is one, so the
        // factory only runs the first time.
        viewModel = ViewModelProvider(this, factory)[ProductListingViewModel::class.java]

        (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.category.name

        setupObservers()

        // A non-null state means a reused ViewModel already has data or a request under way, so no
        // new fetch is started, for example after a rotation.
        if (viewModel.viewState.value == null) {
            viewModel.fetchProductListing()
        }
    }

    private fun setupObservers() {
        val recyclerView = binding.productListingList
        val progressBar = binding.productListingLoading
        val errorStubView = binding.productListingError

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Before the first emission there is nothing to show, so the views keep the
                // visibility the layout gave them.
                null -> return@observe
                is ProductListingViewModel.ViewState.Loading -> {
                    recyclerView.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    errorStubView.visibility = View.GONE
                }
                is ProductListingViewModel.ViewState.Error -> {
                    recyclerView.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    errorStubView.visibility = View.VISIBLE
                    // A null message leaves the stub's existing subtitle in place.
                    state.message?.let { errorStubView.subtitleText = it }
                }
                is ProductListingViewModel.ViewState.Content -> {
                    recyclerView.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    errorStubView.visibility = View.GONE

                    // A new adapter is built for every Content state instead of updating the old
                    // one.
                    val adapter = ProductListingRecyclerViewAdapter(
                        state.listing.getAllItemsWithHeaders(), this, this
                    )
                    // Headers and categories take the whole row, products sit two a row
                    val layoutManager = GridLayoutManager(context, 2)
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // With a span count of 2, two products sit side by side in one row, while
                        // a header or a category fills both spans alone.
                        override fun getSpanSize(position: Int): Int =
                            when (adapter.getItemViewType(position)) {
                                ProductListingRecyclerViewAdapter.PRODUCT_ITEM -> 1
                                else -> 2
                            }
                    }
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun onCategoryClicked(item: Category, index: Int) {
        findNavController().navigateSafe(
            ProductListingFragmentDirections.actionNavigationProductListingSelf(item)
        )
    }

    override fun onProductItemClicked(item: ProductItemEntity, index: Int) {
        findNavController().navigateSafe(
            ProductListingFragmentDirections.actionNavigationProductListingToNavigationProductPage(
                item.id,
                item.name
            )
        )
    }
}
