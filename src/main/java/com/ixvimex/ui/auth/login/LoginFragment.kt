/*
 * Runs the login screen: it creates a LoginViewModel through a context-based factory, then wires
 * the fields, buttons and a close toolbar item to it. Every edit sends both field values to
 * loginDataChanged. The resulting formState enables the login button or marks the faulty field. A
 * login call yields viewState updates, which drive a progress indicator, a snackbar and navigation
 * back. The view model is assigned before setupUI and the observers, and both the listeners and
 * the observers read it.
 */
package com.ixvimex.ui.auth.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixvimex.R
import com.ixvimex.databinding.FragmentLoginBinding
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.utils.hideKeyboard
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar

class LoginFragment : BaseFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    /**
     * Assigned at the start of onViewCreated. Reading it before that throws, because it is
     * lateinit.
     */
    private lateinit var viewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the provider returns the same instance across view
        // recreation instead of building a new one.
        viewModel = ViewModelProvider(this, LoginViewModelFactory(requireContext()))[LoginViewModel::class.java]

        setupUI()
        setupOptionMenu()

        // Observing with viewLifecycleOwner stops these callbacks once the fragment's view is
        // destroyed.
        viewModel.formState.observe(viewLifecycleOwner) { formState ->
            updateForm(formState)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateUI(viewState)
        }
    }

    private fun setupUI() {
        binding.titleTextView.text = getString(R.string.title_company)

        // One watcher is shared by both fields, so an edit to either one revalidates the pair
        // together.
        val afterTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // ignore field contents - validation is done entirely on the current field values
                viewModel.loginDataChanged(binding.email.text.toString(), binding.password.text.toString())
            }
        }
        binding.email.addTextChangedListener(afterTextChangedListener)
        binding.password.addTextChangedListener(afterTextChangedListener)

        // Returning false leaves the editor action unconsumed, so the default keyboard handling
        // still runs after this.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Login is sent only if the latest state is Valid. A null value, before any edit,
                // submits nothing.
                if (viewModel.formState.value == LoginViewModel.FormState.Valid) {
                    hideKeyboard()
                    viewModel.login(binding.email.text.toString(), binding.password.text.toString())
                }
            }
            false
        }

        // No formState check happens here; the button's enabled flag, set in updateForm, is the
        // only gate.
        binding.loginButton.setOnClickListener {
            hideKeyboard()
            viewModel.login(binding.email.text.toString(), binding.password.text.toString())
        }

        binding.forgotPwdButton.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginToForgot())
        }

        binding.signUpButton.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionNavigationLoginToNavigationSignup())
        }
    }

    /**
     * Each error case disables login and sets its message resource only on the field it names.
     */
    private fun updateForm(formState: LoginViewModel.FormState) {
        when (formState) {
            is LoginViewModel.FormState.Valid -> {
                binding.loginButton.isEnabled = true
            }
            is LoginViewModel.FormState.UserError -> {
                binding.loginButton.isEnabled = false
                binding.email.error = getString(formState.messageId)
            }
            is LoginViewModel.FormState.PasswordError -> {
                binding.loginButton.isEnabled = false
                binding.password.error = getString(formState.messageId)
            }
        }
    }

    /**
     * Content hides the progress view, shows the returned email in a snackbar, then pops back one
     * destination.
     */
    private fun updateUI(viewState: LoginViewModel.ViewState) {
        when (viewState) {
            is LoginViewModel.ViewState.Loading -> {
                binding.loading.visibility = View.VISIBLE
            }
            is LoginViewModel.ViewState.Content -> {
                binding.loading.visibility = View.GONE
                showSuccessLogin(viewState.loginResponse.email)
                findNavController().navigateUp()
            }
            is LoginViewModel.ViewState.Error -> {
                binding.loading.visibility = View.GONE
                showLoginFailed(viewState.message)
            }
        }
    }

    /**
     * Registered with viewLifecycleOwner and RESUMED, so the item is shown only while the fragment
     * is resumed and is removed with its view.
     */
    private fun setupOptionMenu() {
        val menuHost: MenuHost = requireActivity()
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                //Add menu items
                menu.add(Menu.NONE, 0, 0, getString(R.string.exit)).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setIcon(R.drawable.ic_baseline_close_24)
                    isVisible = true
                }
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                //Handle the menu selection
                return when (menuItem.itemId) {
                    0 -> {
                        // The qualifier calls the fragment's hideKeyboard rather than resolving
                        // against the anonymous provider.
                        this@LoginFragment.hideKeyboard()
                        findNavController().navigateUp()
                        true
                    }
                    else -> false
                }
            }
        }
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showSuccessLogin(email: String) {
        // The message is the logged_in text, a space, then the email, as in "<logged_in> user@x".
        val message = "${getString(R.string.logged_in)} $email"
        //The context associated with the returned view is used for getting resources.
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(MaterialColors.getColor(requireContext(), R.attr.colorError, Color.BLACK))
        snackbar.show()
    }

    private fun showLoginFailed(errorString: String?) {
        val snackbar = Snackbar.make(requireView(), errorString ?: "", Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(MaterialColors.getColor(requireContext(), R.attr.colorError, Color.BLACK))
        snackbar.show()
    }
}
