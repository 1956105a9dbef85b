/*
 * Screen listing past orders. It gets its view model from a factory built with the context and
 * observes viewState. Each state is turned into which of the loading indicator, the error text and
 * the list are visible. Loading is started only when the state is not already Content, so a
 * recreated view reuses orders it already has. A tap on a row reaches onOrderItemClicked and
 * navigates to the details screen with that order.
 */
package com.ixvimex.ui.order_history

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvimex.R
import com.ixvimex.databinding.FragmentOrderHistoryBinding
import com.ixvimex.services.odoo.order.OdooHistoryOrderModel
import com.ixvimex.ui._base.BaseFragment

class OrderHistoryFragment : BaseFragment<FragmentOrderHistoryBinding>(
    FragmentOrderHistoryBinding::inflate
), OnOrderItemClickListener {
    /**
     * When this is non-null, it is handed to the layout manager after new content is bound, so the
     * scroll position comes back.
     */
    private var recyclerViewState: Parcelable? = null
    private lateinit var viewModel: OrderHistoryViewModel
    /**
     * Starts empty, with this fragment as the click listener. It is replaced each time a Content
     * state arrives.
     */
    private var orderItemsAdapter: OrderHistoryRecyclerViewAdapter = OrderHistoryRecyclerViewAdapter(orderItemClickListener = this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderViewModelFactory = OrderHistoryViewModelFactory(requireContext())
        // The provider is scoped to this fragment, so the view model and its state outlive view
        // recreation. The Content check below relies on that.
        viewModel = ViewModelProvider(this, orderViewModelFactory)[OrderHistoryViewModel::class.java]

        setupUI()

        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed and added again when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateUI(it)
        }

        // For example, on first open the state is not Content, so a fetch starts. When the view
        // returns with Content already held, no new request is made.
        if (viewModel.viewState.value !is OrderHistoryViewModel.ViewState.Content) {
            viewModel.fetchOrderHistory()
        }
    }

    private fun setupUI() {
        val mLayoutManager = LinearLayoutManager(requireContext())
        binding.orderHistoryList.layoutManager = mLayoutManager
        binding.orderHistoryList.adapter = orderItemsAdapter
    }

    private fun updateUI(viewState: OrderHistoryViewModel.ViewState) {
        when (viewState) {
            is OrderHistoryViewModel.ViewState.Loading -> {
                binding.orderHistoryLoading.visibility = View.VISIBLE
                binding.orderHistoryError.visibility = View.GONE
                binding.orderHistoryList.visibility = View.GONE
            }
            is OrderHistoryViewModel.ViewState.Error -> {
                binding.orderHistoryList.visibility = View.GONE
                binding.orderHistoryLoading.visibility = View.GONE
                binding.orderHistoryError.visibility = View.VISIBLE
                binding.orderHistoryError.text = viewState.message
            }
            is OrderHistoryViewModel.ViewState.Content -> {
                binding.orderHistoryList.visibility = View.VISIBLE
                binding.orderHistoryLoading.visibility = View.GONE
                // With no orders, the list stays visible but empty, and the error text view is
                // reused to show the orders_empty message.
                if (viewState.orders.isEmpty()) {
                    binding.orderHistoryError.visibility = View.VISIBLE
                    binding.orderHistoryError.text = getString(R.string.orders_empty)
                } else {
                    binding.orderHistoryError.visibility = View.GONE
                }
                // A new adapter is built around the received orders instead of changing the
                // existing one's values.
                orderItemsAdapter = OrderHistoryRecyclerViewAdapter(viewState.orders, this)
                binding.orderHistoryList.adapter = orderItemsAdapter
                orderItemsAdapter.notifyDataSetChanged()
                // The restore runs after the adapter is set, so the layout manager has items to
                // scroll to.
                if (recyclerViewState != null) {
                    binding.orderHistoryList.layoutManager?.onRestoreInstanceState(recyclerViewState)
                }
            }
        }
    }

    private fun goToOrderDetails(order: OdooHistoryOrderModel) {
        findNavController().navigate(
            OrderHistoryFragmentDirections.actionOrderHistoryToOrderDetails(order)
        )
    }

    override fun onOrderItemClicked(item: OdooHistoryOrderModel, index: Int) {
        goToOrderDetails(item)
    }
}
