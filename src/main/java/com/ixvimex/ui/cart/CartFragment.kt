/*
 * Shows the user's cart as a list with a subtotal, a checkout button and a badge on the bottom
 * navigation, drawing every view from CartViewModel's view states. The basket is reloaded when no
 * state exists yet, when the user live data emits, on pull-to-refresh and when a cart-updated
 * notification arrives. Quantity changes from rows go to the view model after the list's scroll
 * position is saved, and the next content state restores that position after replacing the
 * adapter. Navigation to login or checkout comes from one-shot events that the view model emits.
 */
package com.ixvimex.ui.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCartBinding
import com.ixvimex.services.notifications.NotificationCenter
import com.ixvimex.services.notifications.NotificationType
import com.ixvimex.services.odoo.order.OdooOrderLineModel
import com.ixvimex.store.UserStore
import com.ixvimex.ui._base.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class CartFragment : BaseFragment<FragmentCartBinding>(FragmentCartBinding::inflate), OnCartItemClickListener {

    /**
     * Assigned in onViewCreated before any observer or the receiver can call it, so the fragment
     * must reach that point before a broadcast can use it.
     */
    private lateinit var viewModel: CartViewModel
    private lateinit var cartAdapter: CartRecyclerViewAdapter

    /**
     * Layout manager state saved just before a quantity change, so the rebuilt list can return to
     * the same scroll position instead of the top.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * Reloads the basket whenever a DidUpdateCart notification is broadcast, once it is registered
     * at the end of onViewCreated.
     */
    private val loginResponseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getBasket()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this fragment, so a recreated view gets the same view model,
        // and viewState may already hold a value.
        viewModel = ViewModelProvider(
            this,
            CartViewModelFactory(
                requireContext()
            )
        ).get(CartViewModel::class.java)

        setupUI()
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // A null from the wrapper means there is no content to act on, and navigation is
            // skipped.
            it?.getContentIfNotHandledOrReturnNull()?.let { navigate(it) }
        }

        // If the live data already holds a value, the observer fires at once and the basket is
        // requested on top of any other load.
        UserStore.shared.userLiveData.observe(viewLifecycleOwner, {
            viewModel.getBasket()
        })

        viewModel.viewState.observe(viewLifecycleOwner, {
            updateUI(it)
        })

        // This first fetch runs only when the view model has no state yet, so a retained view
        // model shows its last state without another request from here.
        if (viewModel.viewState.value == null) {
            viewModel.getBasket()
        }

        NotificationCenter.addObserver(requireContext(),
            NotificationType.DidUpdateCart,
            loginResponseReceiver)
    }

    override fun onDestroy() {
        // Unregisters with the same receiver instance that onViewCreated registered.
        NotificationCenter.removeObserver(requireContext(), loginResponseReceiver)
        super.onDestroy()
    }

    private fun setupUI() {
        binding.cartList.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.cartCheckoutBtn.setOnClickListener {
            viewModel.checkout()
        }

        binding.cartRefresh.setOnRefreshListener {
            viewModel.getBasket()
        }
    }

    private fun updateUI(viewState: CartViewModel.ViewState) {
        when (viewState) {
            is CartViewModel.ViewState.Loading -> {
                // During a pull-to-refresh the swipe indicator already shows progress, so the
                // centre spinner stays hidden.
                if (!binding.cartRefresh.isRefreshing) {
                    binding.cartLoading.visibility = ProgressBar.VISIBLE
                }
                binding.cartError.visibility = View.GONE
                binding.cartCheckoutView.visibility = LinearLayout.GONE
            }
            is CartViewModel.ViewState.Error -> {
                binding.cartList.visibility = RecyclerView.GONE
                binding.cartLoading.visibility = ProgressBar.GONE
                binding.cartError.visibility = View.VISIBLE
                binding.cartCheckoutView.visibility = LinearLayout.GONE

                // Stops the swipe indicator if a refresh started this load.
                binding.cartRefresh.isRefreshing = false

                // On error the badge is removed, because a count of 0 takes the removal branch.
                updateBadge(0)
            }
            is CartViewModel.ViewState.Content -> {
                binding.cartList.visibility = RecyclerView.VISIBLE
                binding.cartLoading.visibility = ProgressBar.GONE
                binding.cartRefresh.isRefreshing = false

                // Only lines whose product visibility is true are counted. For example, three
                // lines with one hidden give a badge of 2.
                val items = viewState.cart.items.filter { item -> item.product.visibility == true }
                updateBadge(items.size)

                if (viewState.cart.items.isEmpty()) {
                    binding.cartError.visibility = View.VISIBLE
                    binding.cartCheckoutView.visibility = LinearLayout.GONE
                } else {
                    binding.cartError.visibility = View.GONE
                    binding.cartCheckoutView.visibility = LinearLayout.VISIBLE
                    // The subtotal text comes preformatted from the cart model.
                    binding.cartSubtotal.text = viewState.cart.subtotalPriceFormatted
                }

                val items2 = viewState.cart.items.filter { item -> item.product.visibility == true }

                // Each content state builds a fresh adapter over the visible lines, replacing the
                // previous one.
                cartAdapter = CartRecyclerViewAdapter(items2, this)
                binding.cartList.adapter = cartAdapter
                cartAdapter.notifyDataSetChanged()
                // Restores the position saved in onChangeItemQuantity after the adapter swap.
                if(recyclerViewState != null){
                    binding.cartList.layoutManager?.onRestoreInstanceState(recyclerViewState);
                }
            }
        }
    }

    /**
     * Looks up bottom_nav_view in the host activity, so the fragment must be attached to an
     * activity whose layout contains it. Any count of 0 or less removes the badge.
     */
    private fun updateBadge(numberOfItemsInCart: Int) {
        val bottomNavigationView: BottomNavigationView =
            requireActivity().findViewById(R.id.bottom_nav_view)
        if (numberOfItemsInCart > 0) {
            bottomNavigationView.getOrCreateBadge(R.id.cart_navigation).number = numberOfItemsInCart
        } else {
            bottomNavigationView.removeBadge(R.id.cart_navigation)
        }
    }

    private fun navigate(navigation: CartViewModel.NavigationEvent) {
        when (navigation) {
            is CartViewModel.NavigationEvent.GoToLogin -> {
                findNavController().navigate(
                    CartFragmentDirections.actionNavigationCartToNavigationLogin()
                )
            }
            is CartViewModel.NavigationEvent.GoToCheckout -> {
                findNavController().navigate(
                    CartFragmentDirections.actionNavigationCartToNavigationCheckout()
                )
            }
        }
    }

    /**
     * Row taps are received but trigger nothing.
     */
    override fun onCartItemClicked(item: OdooOrderLineModel, index: Int) {}

    override fun onChangeItemQuantity(item: OdooOrderLineModel, newQuantity: Double) {
        // Saved before the request because the resulting content state replaces the adapter and
        // would otherwise reset scrolling.
        recyclerViewState = binding.cartList.layoutManager?.onSaveInstanceState()
        // The quantity is truncated to an integer, so 3.0 becomes 3.
        viewModel.updateItemQuantity(item.id, newQuantity.toInt())
    }
}
