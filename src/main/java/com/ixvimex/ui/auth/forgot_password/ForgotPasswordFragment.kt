/*
 * Implements a password-reset screen that sends the typed email to ForgotPasswordViewModel and
 * renders the two LiveData streams it exposes. Each text edit calls inputDataChanged, and the
 * resulting FormState enables or disables the send button and shows field errors. The keyboard
 * Done action and the send button call resetPassword, and the resulting ViewState drives the
 * progress indicator, the info text and the button label. The lateinit view model is assigned
 * before any listener or observer that reads it is registered.
 */
package com.ixvimex.ui.auth.forgot_password

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixvimex.R
import com.ixvimex.databinding.FragmentForgotPasswordBinding
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.auth.forgot_password.ForgotPasswordViewModel.FormState
import com.ixvimex.ui.auth.forgot_password.ForgotPasswordViewModel.ViewState
import com.google.android.material.color.MaterialColors

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ForgotPasswordViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance and its LiveData values are returned when
        // the view is recreated.
        viewModel = ViewModelProvider(
            this,
            ForgotPasswordViewModelFactory(requireContext())
        )[ForgotPasswordViewModel::class.java]

        setupUI()
        setupOptionMenu()

        // Tied to viewLifecycleOwner so updates stop with the view; LiveData hands a new observer
        // its latest value, so a recreated view is redrawn from current state.
        viewModel.formState.observe(viewLifecycleOwner) { state -> updateForm(state) }
        viewModel.viewState.observe(viewLifecycleOwner) { state -> updateUI(state) }
    }

    private fun setupOptionMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            // Adds no items; the provider only reacts to the Up/home item.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        findNavController().navigateUp()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupUI() {

        // Only afterTextChanged acts, and it reads the whole field rather than s, so validation
        // reruns on every keystroke.
        val afterTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // ignore
            }

            override fun afterTextChanged(s: Editable) {
                viewModel.inputDataChanged(binding.email.text.toString())
            }
        }
        binding.email.addTextChangedListener(afterTextChangedListener)
        // Done submits only when the latest form state is Valid; with no state yet, such as before
        // any typing, nothing happens. Returning false leaves the action to default handling.
        binding.email.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> // If the entered email is valid we do the reset
                    if (viewModel.formState.value is FormState.Valid) {
                        resetPasswordWithEnteredEmail()
                    }
            }
            false
        }

        // Any state other than Content, including Error and no state at all, starts a new request,
        // which is what the resend label relies on.
        binding.sendButton.setOnClickListener {
            // If the reset was successful we navigate back
            if (viewModel.viewState.value is ViewState.Content) {
                findNavController().navigateUp()
            } else { // We do the reset and wait for the success or error ViewState handling
                resetPasswordWithEnteredEmail()
            }
        }
    }

    private fun resetPasswordWithEnteredEmail() {
        viewModel.resetPassword(binding.email.text.toString())
    }

    /**
     * Valid enables the button; EmailError disables it and shows the message resource on the
     * field.
     */
    private fun updateForm(formState: FormState) {
        if (formState is FormState.Valid) {
            binding.sendButton.isEnabled = true

        } else if (formState is FormState.EmailError) {
            binding.sendButton.isEnabled = false
            binding.email.error = getString(formState.messageId)
        }
    }

    /**
     * Content hides the spinner, shows the result and navigates up in the same pass; Error hides
     * the spinner and shows the message while staying on the screen.
     */
    private fun updateUI(viewState: ViewState) {
        if (viewState is ViewState.Loading) {
            binding.loading.visibility = View.VISIBLE

        } else if (viewState is ViewState.Content) {
            binding.loading.visibility = View.GONE

            // Show the result and navigate back
            showSuccessReset(viewState.email)
            findNavController().navigateUp()

        } else if (viewState is ViewState.Error) {
            binding.loading.visibility = View.GONE
            showResetFailed(viewState.message)
        }
    }

    /**
     * Receives the email carried by Content, shows it in the platform tab_indicator_text colour
     * and relabels the button.
     */
    private fun showSuccessReset(message: String) {
        binding.infoTextView.text = message
        binding.infoTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.tab_indicator_text
            )
        )
        binding.sendButton.text = getString(R.string.ok)
    }

    private fun showResetFailed(errorString: String) {
        binding.infoTextView.text = errorString
        // Uses the theme's colorError, falling back to black if the theme does not define it.
        binding.infoTextView.setTextColor(
            MaterialColors.getColor(
                requireContext(),
                R.attr.colorError,
                Color.BLACK
            )
        )
        binding.sendButton.text = getString(R.string.resend)
    }
}
