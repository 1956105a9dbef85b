/*
 * Runs the checkout screen. It gets a CheckoutViewModel, draws that model's sections in a
 * RecyclerView, and turns each adapter action into navigation, a dialog or a view-model call.
 * Checkout data arrives as viewState LiveData through updateUI, and shipping-option changes arrive
 * as selectShippingState LiveData, which only toggles the spinner. Results from child screens come
 * back as Boolean keys in the current back-stack entry's savedStateHandle, and most of them
 * restart checkout. The activity window's FLAG_NOT_TOUCHABLE is shared state: it is set while
 * loading and cleared on content, on error and in onDestroyView.
 */
package com.ixvimex.ui.checkout

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutBinding
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.delivery.model.OdooDeliveryMethodModel
import com.ixvimex.services.odoo.order.OdooGiftCard
import com.ixvimex.type.AddressEnum
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.checkout.list.CheckoutRecyclerViewAdapter
import com.google.android.material.snackbar.Snackbar

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(FragmentCheckoutBinding::inflate) {

    /**
     * Assigned in onViewCreated before any other setup runs, because setupUI, the listeners and
     * every action handler read it.
     */
    private lateinit var viewModel: CheckoutViewModel
    /**
     * Created in setupUI; updateUI writes the checkout sections into it.
     */
    private lateinit var mAdapter: CheckoutRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the model and its loaded order outlive the view when a child
        // screen is opened and the view is rebuilt on return.
        viewModel = ViewModelProvider(
            this,
            CheckoutViewModelFactory(requireContext())
        )[CheckoutViewModel::class.java]
        setupUI()
        setupOptionMenu()
        setupSavedStateListener()
        // Checkout starts only when no order is loaded yet, so coming back to a rebuilt view does
        // not reload the order by this path.
        if (viewModel.order == null) beginCheckout()
    }

    override fun onDestroyView() {
        // The flag lives on the activity window, which outlives this view; if the view is
        // destroyed mid-load, touches would otherwise stay blocked on the next screen.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    private fun setupUI() {
        mAdapter = CheckoutRecyclerViewAdapter().apply {
            // Each adapter action maps to one handler; both address edits open the same screen and
            // differ only in the AddressEnum passed.
            clickListener = {
                when (it) {
                    is CheckoutRecyclerViewAdapter.Action.EditShippingAddress -> goToAddress(
                        it.address,
                        AddressEnum.Shipping
                    )
                    is CheckoutRecyclerViewAdapter.Action.EditBillingAddress -> goToAddress(
                        it.address,
                        AddressEnum.Billing
                    )
                    is CheckoutRecyclerViewAdapter.Action.SelectPaymentMethod -> selectPaymentMethod(
                        it.selected
                    )
                    is CheckoutRecyclerViewAdapter.Action.EditShippingOptions -> showShippingOptionDialog()
                    is CheckoutRecyclerViewAdapter.Action.TapPay -> goToPayment()
                    is CheckoutRecyclerViewAdapter.Action.TapAddGiftCard -> goToAddGiftCard()
                    is CheckoutRecyclerViewAdapter.Action.RemoveGiftCard -> showRemoveGiftCardConfirmation(
                        it.card
                    )
                }
            }
        }
        binding.checkoutList.adapter = mAdapter
        binding.checkoutList.layoutManager = LinearLayoutManager(requireContext())

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateUI(viewState)
        }
        viewModel.selectShippingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CheckoutViewModel.SelectShippingState.Error -> {
                    // Unlike updateUI, this state only toggles the spinner and never sets or
                    // clears the touch-blocking flag.
                    binding.checkoutLoading.visibility = View.GONE
                    showErrorViaSnackbar(state.message)
                    viewModel.selectShippingOptionErrorShown()
                }
                is CheckoutViewModel.SelectShippingState.Loading -> binding.checkoutLoading.visibility =
                    View.VISIBLE
                is CheckoutViewModel.SelectShippingState.Content -> binding.checkoutLoading.visibility =
                    View.GONE
            }
        }
    }

    private fun updateUI(viewState: CheckoutViewModel.ViewState) {
        when (viewState) {
            is CheckoutViewModel.ViewState.Loading -> {
                binding.checkoutLoading.visibility = View.VISIBLE
                // Block touches while loading
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            is CheckoutViewModel.ViewState.Content -> {
                binding.checkoutLoading.visibility = View.GONE
                // The whole section list is replaced with the list from the Content state.
                mAdapter.list = viewState.sections
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            is CheckoutViewModel.ViewState.Error -> {
                binding.checkoutLoading.visibility = View.GONE
                showErrorViaSnackbar(viewState.message)
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    private fun setupSavedStateListener() {
        // A child screen writes one of these keys to report a result. Removing the key after it is
        // handled stops the stored value from being replayed to the observer that is added when
        // the view is rebuilt.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("ADD_GIFT_CARD_KEY")
            ?.observe(viewLifecycleOwner) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("ADD_GIFT_CARD_KEY")
                beginCheckout()
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("ADDRESS_UPDATED")
            ?.observe(viewLifecycleOwner) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("ADDRESS_UPDATED")
                beginCheckout()
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("ADD_ADDRESS_KEY")
            ?.observe(viewLifecycleOwner) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("ADD_ADDRESS_KEY")
                // A null address with the Shipping type opens the address screen for a new
                // shipping address rather than an edit.
                goToAddress(null, AddressEnum.Shipping)
            }
    }

    private fun setupOptionMenu() {
        // Bound to viewLifecycleOwner at RESUMED, so the item is added while the fragment is
        // resumed and removed when it drops below that state or its view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Item id 0 is the id that onMenuItemSelected matches.
                val menuItem = menu.add(0, 0, 0, getString(R.string.exit))
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem.setIcon(R.drawable.ic_baseline_close_24)
                menuItem.isVisible = true
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    0 -> {
                        findNavController().navigateUp()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun beginCheckout() {
        viewModel.beginCheckout()
    }

    private fun selectPaymentMethod(position: Int) {
        viewModel.selectPaymentMethod(position)
    }

    private fun selectShippingOption(selectedOption: OdooDeliveryMethodModel) {
        viewModel.selectShippingOption(selectedOption)
    }

    private fun goToPayment() {
        // Without an order there is nothing to pay for, so a generic error is shown.
        if (viewModel.order == null) {
            val msg = getString(R.string.smth_went_wrong)
            showErrorViaSnackbar(msg)
            return
        }
        // A null or empty method list returns silently, with no message.
        viewModel.paymentMethods?.let { paymentMethods ->
            if (paymentMethods.isEmpty()) return
            // A null index counts as 0, and an index past the end also falls back to the first
            // method. For example, with 3 methods and index 5, paymentMethods[0] is used.
            val paymentMethodIndex = viewModel.selectedPaymentMethodIndex ?: 0
            val paymentMethod =
                if (paymentMethodIndex < paymentMethods.size) paymentMethods[paymentMethodIndex]
                else paymentMethods[0]
            // The order is passed with !!, which relies on the null check at the top of this
            // method.
            findNavController().navigate(
                CheckoutFragmentDirections.actionNavigationCheckoutToNavigationCreditCard(
                    paymentMethod,
                    viewModel.order!!
                )
            )
        }
    }

    private fun goToAddGiftCard() {
        findNavController().navigate(
            CheckoutFragmentDirections.actionNavigationCheckoutToNavigationGiftCard()
        )
    }

    /**
     * The address is null when a new one is to be added, and the order may also be null here,
     * since this method does not check it.
     */
    private fun goToAddress(address: OdooAddressModel?, type: AddressEnum) {
        findNavController().navigate(
            CheckoutFragmentDirections.actionNavigationCheckoutToNavigationAddress(
                address,
                viewModel.order,
                type
            )
        )
    }

    private fun showRemoveGiftCardConfirmation(giftCard: OdooGiftCard) {
        // Uses the framework AlertDialog, while the shipping dialog uses the AppCompat one.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.delete_gift_card_title))
        builder.setMessage(getString(R.string.gift_card_delete_message))
        // The negative button is the one that deletes; the neutral Cancel only dismisses the
        // dialog.
        builder.setNegativeButton(getString(R.string.delete)) { _, _ -> viewModel.deleteGiftCard(giftCard) }
        builder.setNeutralButton(getString(R.string.cancel)) { _, _ -> }
        builder.show()
    }

    private fun showShippingOptionDialog() {
        val shippingOptions = viewModel.shippingOptions
        if (shippingOptions != null) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.shipping_options))
            // Each label is the option's name followed by its formatted price. map keeps the
            // order, so the tapped index `which` points back to the same element in
            // shippingOptions.
            val options = shippingOptions.map { "${it.name} ${it.priceFormatted}" }
            builder.setItems(options.toTypedArray()) { _, which ->
                selectShippingOption(shippingOptions[which])
            }
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            dialog.show()
        } else {
            // This message is a literal rather than a string resource.
            showErrorViaSnackbar("Unable to get shipping options")
        }
    }

    private fun showErrorViaSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).apply {
            // Every error from this screen uses the same background colour.
            setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.colorShipNever))
            show()
        }
    }
}
