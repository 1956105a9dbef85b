/*
 * Shows a card-payment screen for an order. It fills the order summary from navigation arguments
 * and masks the card number, expiry and CVC fields as the user types. Every edit to any of the
 * three fields sends all of them to a fragment-scoped view model for validation. The pay button
 * asks that view model to pay. Its view states then drive the UI: a loading overlay, a field
 * error, a coloured snackbar, or navigation to the receipt.
 */
package com.ixvimex.ui.payments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCreditCardBinding
import com.ixvimex.services.odoo.authorize_net.model.AuthorizeTransactionStatus
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.payments.CreditCardViewModel.FormState
import com.ixvimex.ui.payments.CreditCardViewModel.ViewState
import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.inputmask.MaskedTextChangedListener

class CreditCardFragment : BaseFragment<FragmentCreditCardBinding>(FragmentCreditCardBinding::inflate) {

    /**
     * Assigned in onViewCreated before any listener that uses it is attached, so the watcher and
     * the pay button can rely on it being set.
     */
    private lateinit var viewModel: CreditCardViewModel
    private val args: CreditCardFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory receives the context and the payment method from the navigation arguments,
        // and the provider keeps one instance per fragment, so it survives configuration changes.
        viewModel = ViewModelProvider(
            this,
            CreditCardViewModelFactory(
                requireContext(),
                args.paymentMethod
            )
        )[CreditCardViewModel::class.java]

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // updateUI never touches a released binding.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateUI(it)
        }

        fillOrderData(args.order)
        bindUI()

    }

    private fun updateUI(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> binding.cardLoading.visibility = View.VISIBLE
            is ViewState.Success -> goToInvoice(viewState.paymentData.responseStatus == AuthorizeTransactionStatus.ACTION_REQUIRED)
            is ViewState.Error -> {
                binding.cardLoading.visibility = View.GONE
                Snackbar.make(requireView(), viewState.message, Snackbar.LENGTH_LONG)
                    .apply {
                        setBackgroundTint(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorShipNever
                            )
                        )
                        show()
                    }
            }
            is ViewState.ValidationError -> {
                binding.cardLoading.visibility = View.GONE
                // Each state marks only one field. Errors already shown on the other fields are
                // not cleared by this branch.
                when (val formState = viewState.form) {
                    is FormState.CVCError -> binding.paymentCardCvcText.error =
                        getString(formState.messageId)
                    is FormState.ExpireError -> binding.paymentCardExpiresText.error =
                        getString(formState.messageId)
                    is FormState.NumberError -> binding.paymentCardNumberText.error =
                        getString(formState.messageId)
                }
            }
        }
    }

    private fun bindUI() {

        binding.summaryLayout.checkoutConfirmButton.setOnClickListener {
            pay()
        }

        // One watcher is shared by all three fields. Whichever field changes, the view model
        // always receives the full current triple, not just the edited value.
        val afterTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // ignore
            }

            override fun afterTextChanged(s: Editable) {
                viewModel.cardDataChanged(
                    binding.paymentCardNumberText.text.toString(),
                    binding.paymentCardExpiresText.text.toString(),
                    binding.paymentCardCvcText.text.toString()
                )
            }
        }
        binding.paymentCardNumberText.addTextChangedListener(afterTextChangedListener)
        binding.paymentCardExpiresText.addTextChangedListener(afterTextChangedListener)
        binding.paymentCardCvcText.addTextChangedListener(afterTextChangedListener)

        // The mask listener picks among these and the primary mask by how well the typed digits
        // fit. A number starting with 3 is grouped 4-6-5 (15 digits), while one starting with 4, 5
        // or 6 is grouped in fours (16 digits).
        val affineFormats: ArrayList<String> = ArrayList()
        affineFormats.add("4[000] [0000] [0000] [0000]")
        affineFormats.add("5[000] [0000] [0000] [0000]")
        affineFormats.add("6[000] [0000] [0000] [0000]")
        affineFormats.add("3[000] [000000] [00000]")
        val listener = MaskedTextChangedListener(
            "[0000] [0000] [0000] [0000]",
            affineFormats,
            binding.paymentCardNumberText
        )
        binding.paymentCardNumberText.addTextChangedListener(listener)
        // The same listener is also set as the focus listener, so the mask is applied on focus
        // changes as well as on edits.
        binding.paymentCardNumberText.onFocusChangeListener = listener

        // Two digits, a slash inserted by the mask, then two digits: typing "0527" shows "05/27".
        val expListener = MaskedTextChangedListener(
            "[00]{/}[00]",
            binding.paymentCardExpiresText
        )
        binding.paymentCardExpiresText.addTextChangedListener(expListener)
        binding.paymentCardExpiresText.onFocusChangeListener = expListener

        // Limits the field to three digits, so a fourth keystroke is dropped.
        val cvcListener = MaskedTextChangedListener(
            "[000]",
            binding.paymentCardCvcText
        )
        binding.paymentCardCvcText.addTextChangedListener(cvcListener)
        binding.paymentCardCvcText.onFocusChangeListener = cvcListener
    }

    private fun pay() {
        viewModel.pay()
    }

    /**
     * Passes the same order from the arguments to the receipt screen, together with the review
     * flag taken from the payment response.
     */
    private fun goToInvoice(transactionOnReview: Boolean) {
        findNavController().navigate(
            CreditCardFragmentDirections.actionNavigationCreditCardToNavigationReceipt(
                args.order, transactionOnReview
            )
        )
    }

    /**
     * The values are already-formatted strings from the order, so they are shown without any
     * currency or number formatting here.
     */
    private fun fillOrderData(order: OdooOrderModel) {
        binding.summaryLayout.checkoutSummarySubtotalText.text = order.subtotalPriceFormatted
        binding.summaryLayout.checkoutSummaryShippingText.text = order.shippingPriceFormatted
        binding.summaryLayout.checkoutSummaryTaxText.text = order.taxPriceFormatted
        binding.summaryLayout.checkoutSummaryTotalText.text = order.totalPriceFormatted
    }
}
