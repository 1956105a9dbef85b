/*
 * Hosts the sign-up form. Every edit to the four fields sends all their values to SignUpViewModel,
 * and the FormState it publishes enables or disables the button and sets field errors. Submitting,
 * by the button or by the Done key on the password field, calls signUp. The ViewState observer
 * then shows a spinner, followed by a snackbar, and on success pops back to the account
 * destination. viewModel is assigned before any listener is attached, because the listeners read
 * that lateinit field.
 */
package com.ixvimex.ui.auth.signup

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixvimex.R
import com.ixvimex.databinding.FragmentSignupBinding
import com.ixvimex.ui._base.BaseFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar

class SignUpFragment : BaseFragment<FragmentSignupBinding>(FragmentSignupBinding::inflate) {

    /**
     * Reading this before onViewCreated assigns it throws.
     */
    private lateinit var viewModel: SignUpViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val requireContext: Context = requireContext()
        // The factory receives the context; the provider is scoped to this fragment, so the same
        // instance is returned while the fragment lives.
        viewModel = ViewModelProvider(
            this,
            SignUpViewModelFactory(requireContext),
        )[SignUpViewModel::class.java]

        setupUI()
        setupOptionMenu()

        // Both observers use viewLifecycleOwner, so updates stop once the view, and with it the
        // binding, is destroyed.
        viewModel.formState.observe(viewLifecycleOwner){
            updateForm(it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            updateUI(it)
        }
    }

    private fun setupUI() {
        // One watcher is shared by all four fields; any edit revalidates the whole form from the
        // current text of every field.
        val editTextListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel.signUpDataChange(
                    binding.firstName.text.toString(),
                    binding.lastName.text.toString(),
                    binding.email.text.toString(),
                    binding.password.text.toString()
                )
            }
        }

        binding.firstName.addTextChangedListener(editTextListener)
        binding.lastName.addTextChangedListener(editTextListener)
        binding.email.addTextChangedListener(editTextListener)
        binding.password.addTextChangedListener(editTextListener)

        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // User's fill finished
                if (viewModel.formState.value == SignUpViewModel.FormState.Valid)
                    signUpWithEnteredData()
            }
            false
        }

        // Sign-up button is enabled only while the form is valid
        binding.signUpButton.setOnClickListener {
            signUpWithEnteredData()
        }
    }


    /**
     * The name joins first and last names with a space, e.g. "Ann" and "Lee" become "Ann Lee"; an
     * empty last name leaves a trailing space.
     */
    private fun signUpWithEnteredData() {
        viewModel.signUp(
            name = "${binding.firstName.text} ${binding.lastName.text}",
            email = binding.email.text.toString(),
            password = binding.password.text.toString()
        )
    }

    private fun updateForm(formState: SignUpViewModel.FormState) {
        // Each error case disables the button and puts its message on one field; NameError is
        // always shown on firstName.
        when (formState) {
            is SignUpViewModel.FormState.Valid -> {
                binding.signUpButton.isEnabled = true
            }
            is SignUpViewModel.FormState.EmailError -> {
                binding.signUpButton.isEnabled = false
                binding.email.error = getString(formState.messageId)
            }
            is SignUpViewModel.FormState.NameError -> {
                binding.signUpButton.isEnabled = false
                binding.firstName.error = getString(formState.messageId)
            }
            is SignUpViewModel.FormState.PasswordError -> {
                binding.signUpButton.isEnabled = false
                binding.password.error = getString(formState.messageId)
            }
        }
    }

    private fun updateUI(viewState: SignUpViewModel.ViewState) {
        when(viewState) {
            is SignUpViewModel.ViewState.Loading -> {
                // Only Loading shows the spinner; both result states hide it.
                binding.signUpLoading.visibility = VISIBLE
            }
            is SignUpViewModel.ViewState.Content -> {
                binding.signUpLoading.visibility = GONE
                showSuccessRegistered()
                // inclusive is false, so destinations above navigation_account are removed and it
                // stays on screen.
                findNavController().popBackStack(R.id.navigation_account, false)
            }
            is SignUpViewModel.ViewState.Error -> {
                binding.signUpLoading.visibility = GONE
                showSignUpFailed(viewState.message)
            }
        }
    }

    private fun setupOptionMenu() {
        val menuHost: MenuHost = requireActivity()

        // The provider is tied to viewLifecycleOwner at RESUMED, so it is active only while the
        // view is resumed and goes away with the view.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // ignore
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the Up button is handled here; returning false for other items lets other
                // providers handle them.
                if(menuItem.itemId == android.R.id.home) {
                    findNavController().navigateUp()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showSuccessRegistered() {
        val text = getString(R.string.registered_in)
        val duration = Snackbar.LENGTH_SHORT

        val snackbar = Snackbar
            .make(requireView(), text, duration)
            .apply {
                // The background comes from the theme's colorError, with black used if the
                // attribute cannot be resolved.
                view.setBackgroundColor(
                    MaterialColors.getColor(
                        requireContext(),
                        R.attr.colorError,
                        Color.BLACK,
                    )
                )
            }
        snackbar.show()
    }

    private fun showSignUpFailed(errorString: String) {
        val duration = Snackbar.LENGTH_SHORT

        val snackbar = Snackbar
            .make(requireView(), errorString, duration)
            .apply {
                // Failure messages use the same background as the success snackbar.
                view.setBackgroundColor(
                    MaterialColors.getColor(
                        requireContext(),
                        R.attr.colorError,
                        Color.BLACK,
                    )
                )
            }
        snackbar.show()
    }
}
