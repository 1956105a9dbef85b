/*
 * Shows the receipt for a just-placed order: it builds a ReceiptViewModel for the order from the
 * navigation arguments, asks it for payment confirmation and redraws on each view state it emits.
 * Loading, Error and Content each show one of three views and hide the other two. Content fills
 * the item list and the header. The OK button, the back press and the Done menu item all return to
 * the cart destination. On creation the order is logged to analytics and a cart-updated
 * notification is posted.
 */
package com.ixvimex.ui.receipt

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvimex.R
import com.ixvimex.analytics.CrowleyAnalyticsManager
import com.ixvimex.databinding.FragmentReceiptBinding
import com.ixvimex.services.notifications.NotificationCenter
import com.ixvimex.services.notifications.NotificationType
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.ui._base.BaseFragment
import java.text.DateFormat
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class ReceiptFragment : BaseFragment<FragmentReceiptBinding>(FragmentReceiptBinding::inflate) {

    companion object {
        /**
         * Item id given to the Done entry; onMenuItemSelected matches on it to return to the cart.
         */
        const val DONE_ID = 123
    }

    private lateinit var mAdapter: ReceiptRecyclerViewAdapter

    private lateinit var viewModel: ReceiptViewModel

    private val args: ReceiptFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val order = args.order

        val factory = ReceiptViewModelFactory(requireContext(), order)
        // Because the fragment is the owner, the same ViewModel is reused across configuration
        // changes, and the factory only builds one when none exists yet.
        viewModel = ViewModelProvider(this, factory).get(ReceiptViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so updateUI
        // never touches a dead binding.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateUI(it)
        }

        setupUI()
        setupOptionMenu()
        bindUI()

        // The observer is registered before this call, so every state the request produces reaches
        // updateUI.
        viewModel.getPaymentConfirmation()

        if (savedInstanceState == null) {
            CrowleyAnalyticsManager.shared.logPlacedOrder(order)

            // Notify listeners that the cart was updated
            NotificationCenter.postNotification(requireContext(), NotificationType.DidUpdateCart)
        }
    }

/* Private */

    private fun setupUI() {
        binding.invoiceItemsRv.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun bindUI() {
        binding.receiptOkButton.setOnClickListener {
            goBackToCart()
        }

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while it is
        // registered, back presses go to the cart instead of the default back behaviour.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = {
            goBackToCart()
        })
    }

    private fun updateUI(viewState: ReceiptViewModel.ViewState) {
        when(viewState) {
            ReceiptViewModel.ViewState.Loading -> {
                binding.receiptLoading.visibility = View.VISIBLE
                binding.receiptError.visibility = View.GONE
                binding.receiptScrollView.visibility = View.GONE
            }
            is ReceiptViewModel.ViewState.Error -> {
                binding.receiptLoading.visibility = View.GONE
                binding.receiptScrollView.visibility = View.GONE
                binding.receiptError.visibility = View.VISIBLE
                binding.receiptError.text = viewState.message
            }
            is ReceiptViewModel.ViewState.Content -> {
                binding.receiptLoading.visibility = View.GONE
                binding.receiptError.visibility = View.GONE
                binding.receiptScrollView.visibility = View.VISIBLE

                // Each Content state gets a fresh adapter over the order's items rather than
                // updating the previous one.
                mAdapter = ReceiptRecyclerViewAdapter(viewState.order.items)
                binding.invoiceItemsRv.adapter = mAdapter
                mAdapter.notifyItemRangeInserted(0, viewState.order.items.size)

                // Whether the transaction is on review comes from the navigation arguments, not
                // the view state.
                updateLayout(viewState.order, args.transactionOnReview)
            }
        }
    }

    private fun setupOptionMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, DONE_ID, Menu.NONE, getString(R.string.done)).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    isVisible = true
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    DONE_ID -> {
                        goBackToCart()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun goBackToCart() {
        lifecycleScope.launch {
            // Passing false keeps the cart destination on the stack and pops only the screens
            // above it, so the cart becomes visible again.
            findNavController().popBackStack(R.id.navigation_cart, false)
        }
    }

    private fun updateLayout(order: OdooOrderModel, transactionOnReview: Boolean = false) {
        val orderId = order.name ?: ""
        // When true, the title is order_pending, filled with the name and order.total. Otherwise
        // it is order_placed, filled with the name only.
        val title = if (transactionOnReview) {
            getString(R.string.order_pending, orderId, order.total)
        } else {
            getString(R.string.order_placed, orderId)
        }
        val titleSpannable = SpannableStringBuilder(title)

        // Bold every occurrence of the order name in the title
        val pattern = Pattern.compile(orderId, Pattern.CASE_INSENSITIVE)
        // For a title such as "Order SO12 placed" with name "SO12", the match spans characters 6
        // to 10, and only that range is made bold.
        val matcher = pattern.matcher(title)
        while (orderId.isNotEmpty() && matcher.find())
            titleSpannable.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.receiptTitle.text = titleSpannable

        binding.orderNumberText.text = order.name
        // When orderDate is null, the text is set to null and the date field shows nothing.
        binding.invoiceDateText.text = order.orderDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
        binding.invoiceSubtotalText.text = order.subtotalPriceFormatted
        binding.invoiceTaxText.text = order.taxPriceFormatted
        binding.invoiceShippingText.text = order.shippingPriceFormatted
        binding.invoiceTotalText.text = order.totalPriceFormatted
    }
}
