/*
 * Lets the user type a gift card code, submit it, and return to the previous screen once it is
 * accepted. A button click runs applyGiftCode, which hands the text to
 * GiftCardViewModel.applyGiftCard. The view model's ViewState LiveData then drives updateUI: a
 * spinner while loading, a red snackbar on error, and on success goGoBackToCheckout. That method
 * stores true under ADD_GIFT_CARD_KEY on the previous back stack entry and pops back.
 */
package com.ixvimex.ui.gift_card

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixvimex.R
import com.ixvimex.databinding.FragmentGiftCardBinding
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.gift_card.GiftCardViewModel.ViewState
import com.google.android.material.snackbar.Snackbar
import java.util.Timer
import java.util.TimerTask

class GiftCardFragment :
    BaseFragment<FragmentGiftCardBinding>(FragmentGiftCardBinding::inflate) {

    private lateinit var viewModel: GiftCardViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            GiftCardViewModelFactory(requireContext()),
        ).get(GiftCardViewModel::class.java)

        // Observing with viewLifecycleOwner rather than the fragment stops updateUI from touching
        // a destroyed binding after the view is torn down.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState: ViewState ->
            this@GiftCardFragment.updateUI(viewState)
        }

        setupUI()
    }

    private fun updateUI(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                binding.loading.visibility = View.VISIBLE
                // The button stays disabled until Error or Success arrives, so a second request
                // cannot start while one is running.
                binding.button.isEnabled = false
            }

            is ViewState.Error -> {
                binding.loading.visibility = View.GONE
                binding.button.isEnabled = true
                showErrorViaSnackbar(viewState.message)
            }

            is ViewState.Success -> {
                binding.loading.visibility = View.GONE
                binding.button.isEnabled = true
                goBackToCheckout()
            }
        }
    }

    private fun goBackToCheckout() {
        val snackbar = Snackbar.make(
            requireView(),
            getString(R.string.successfully_added_gift_card),
            Snackbar.LENGTH_SHORT,
        )
        snackbar.setBackgroundTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorShipNow,
            ),
        )
        snackbar.show()

        // The Timer fires on its own background thread, so navigation is posted back to the UI
        // thread after 500 ms, leaving the success snackbar briefly on screen first.
        Timer().schedule(
            object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // The fragment may be detached within those 500 ms, and findNavController
                        // would then fail, so the step is skipped.
                        if (!isAdded) return@runOnUiThread
                        // The result is written before popping so the previous destination can
                        // read it from its savedStateHandle when it resumes.
                        findNavController().previousBackStackEntry
                            ?.savedStateHandle?.set(ADD_GIFT_CARD_KEY, true)
                        findNavController().popBackStack()
                    }
                }
            },
            500,
        )
    }

    private fun setupUI() {
        binding.button.setOnClickListener {
            applyGiftCode()
        }
    }

    private fun applyGiftCode() {
        // Null or empty text never reaches the view model and shows a prompt instead.
        // Whitespace-only text is not empty and is sent as is.
        binding.giftCardText.text?.takeIf { it.isNotEmpty() }?.let {
            viewModel.applyGiftCard(it.toString())
        } ?: showErrorViaSnackbar(getString(R.string.please_enter_gift_card_code))
    }

    private fun showErrorViaSnackbar(message: String) {
        val snackbar = Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_LONG,
        )
        snackbar.setBackgroundTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorShipNever,
            ),
        )
        snackbar.show()
    }

    companion object {
        /**
         * Key under which true is stored in the previous destination's savedStateHandle after a
         * successful apply.
         */
        const val ADD_GIFT_CARD_KEY = "ADD_GIFT_CARD_KEY"
    }
}
