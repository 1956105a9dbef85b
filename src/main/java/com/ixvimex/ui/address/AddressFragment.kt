/*
 * Edits or adds one shipping or billing address, using an AddressViewModel built from the
 * navigation arguments and holding the form values. Each text field is copied into a view model
 * property as it changes, and the view model's ViewState drives the spinner, snackbars and field
 * errors. Country and state are picked on a separate list screen, which returns its result through
 * this entry's SavedStateHandle. isSelectingState records which list was opened. bindUI must run
 * before updateLayoutWithAddress: the watchers are then attached, so each setText there also
 * writes its value back into the view model, and a null value comes back as an empty string.
 */
package com.ixvimex.ui.address

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvimex.R
import com.ixvimex.databinding.FragmentAddressBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.type.AddressEnum
import com.ixvimex.ui._base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import java.util.Timer
import java.util.TimerTask

class AddressFragment : BaseFragment<FragmentAddressBinding>(AddressFragmentClosure) {

    /**
     * Supplies the address, type and order that the view model factory receives.
     */
    private val args: AddressFragmentArgs by navArgs()
    private lateinit var viewModel: AddressViewModel
    /**
     * Both pickers use the same navigation action and the same result keys. This flag is the only
     * way the result listener can tell a state list from a country list.
     */
    private var isSelectingState: Boolean = false
    /**
     * Holds the delayed task scheduled after a Content state. It is kept so it can be cancelled on
     * a repeat Content state or when the view is destroyed.
     */
    private var updateTimer: Timer? = null

    companion object {
        /**
         * Item id for the overflow save entry; onMenuItemSelected matches on it.
         */
        const val MENU_ID_SAVE = 1
        const val ADDRESS_UPDATED_KEY = "ADDRESS_UPDATED"
        /**
         * Written as true into the previous back stack entry's handle just before popping, so that
         * screen can react by starting a new address.
         */
        const val ADD_ADDRESS_KEY = "ADD_ADDRESS_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory receives the arguments and a context, so the view model is created with the
        // address already loaded. ViewModelProvider keeps the same instance across view recreation
        // within this fragment.
        val viewModelFactory = AddressViewModelFactory(
            address = args.address,
            type = args.type,
            order = args.order,
            context = requireContext()
        )
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(AddressViewModel::class.java)

        bindUI()
        setupOptionMenu()
        setupSavedStateListener()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so updateUI
        // never touches a dead binding.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateUI(viewState)
        }
        updateLayoutWithAddress()
    }

    override fun onDestroyView() {
        // The timer runs on its own thread. If it were not cancelled here, its task could run
        // after the view is gone.
        updateTimer?.cancel()
        updateTimer = null
        super.onDestroyView()
    }

    private fun setupSavedStateListener() {
        // The list screen writes into this entry's handle, that is, into this fragment's own entry
        // once it returns.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<String>("SELECTED_ITEM")?.observe(viewLifecycleOwner) { selectedItem ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("SELECTED_ITEM")
            // The position is read once and then removed too. If no position was stored, the whole
            // selection is ignored.
            val selectedPosition: Int? =
                findNavController().currentBackStackEntry?.savedStateHandle?.get("SELECTED_POSITION_KEY")
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("SELECTED_POSITION_KEY")
            selectedPosition?.let { position ->
                if (isSelectingState) {
                    val country = viewModel.country
                    val states = country?.states
                    // The position indexes the same list the names array was built from, so index
                    // n maps back to item n. An index past the end is dropped.
                    if (states != null && position < states.count()) {
                        val state = states[position]
                        // The field shows the returned name string, while the view model receives
                        // the State object found at that index.
                        binding.shippingStateText.setText(selectedItem)
                        binding.shippingStateText.error = null
                        viewModel.selectState(state)
                    }
                } else {
                    val countries = viewModel.countriesList
                    if (countries != null && position < countries.count()) {
                        val country = countries[position]
                        binding.shippingCountryText.setText(country.name)
                        binding.shippingCountryText.error = null
                        // A new country makes any typed state text stale, so the field is emptied.
                        // The state field is shown only when the new country has states.
                        binding.shippingStateText.text = null
                        viewModel.selectCountry(country)
                        if (country.states.isNotEmpty()) {
                            binding.shippingStateText.visibility = View.VISIBLE
                        } else {
                            binding.shippingStateText.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun bindUI() {
        // The country and state fields cannot take focus, so a tap fires their click listeners and
        // opens a picker instead of the keyboard.
        binding.shippingCountryText.isFocusable = false
        binding.shippingCountryText.isCursorVisible = false
        binding.shippingCountryText.isFocusableInTouchMode = false

        binding.shippingStateText.isFocusable = false
        binding.shippingStateText.isCursorVisible = false
        binding.shippingStateText.isFocusableInTouchMode = false

        binding.saveAddressButton.setOnClickListener {
            saveAddress()
        }

        binding.shippingCountryText.setOnClickListener {
            if (viewModel.countriesList != null) {
                isSelectingState = false
                goToSelectCountry()
            } else {
                binding.shippingCountryText.requestFocus()
            }
        }

        binding.shippingStateText.setOnClickListener {
            // Only a null states list is refused. An empty list still opens the picker, with no
            // rows.
            if (viewModel.country?.states != null) {
                isSelectingState = true
                goToSelectState()
            } else {
                binding.shippingStateText.requestFocus()
            }
        }

        binding.addNewAddressButton.setOnClickListener {
            // Ask the previous screen to add a new address, then go back to it
            findNavController().previousBackStackEntry?.savedStateHandle?.set(ADD_ADDRESS_KEY, true)
            findNavController().popBackStack()
        }

        // Each watcher copies the whole text into the view model after every edit. save()
        // therefore sees the current form without reading the views.
        binding.shippingNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.name = s.toString()
            }
        })

        binding.shippingEmailText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.email = s.toString()
            }
        })

        binding.shippingPhoneText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = s.toString()
            }
        })

        binding.shippingCityText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.city = s.toString()
            }
        })

        binding.shippingPostalText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.zip = s.toString()
            }
        })

        binding.shippingAddress1Text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.street1 = s.toString()
            }
        })

        binding.shippingAddress2Text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.street2 = s.toString()
            }
        })
        // Added after the plain phone watcher. When it reformats the number, the edit fires
        // afterTextChanged again, so viewModel.phone ends up holding the formatted text.
        binding.shippingPhoneText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    /**
     * Maps each ViewState to the view. Loading and Countries change only the spinner, with
     * Countries also storing the list. ValidationError marks one field and leaves the spinner as
     * it is.
     */
    private fun updateUI(viewState: AddressViewModel.ViewState) {
        when (viewState) {
            is AddressViewModel.ViewState.Loading -> {
                binding.addressLoading.visibility = View.VISIBLE
            }

            is AddressViewModel.ViewState.ValidationError -> {
                showValidationError(viewState.form)
            }

            is AddressViewModel.ViewState.Content -> {
                binding.addressLoading.visibility = View.GONE
                val snackbar = Snackbar.make(
                    requireView(),
                    getString(R.string.address_updated),
                    Snackbar.LENGTH_SHORT
                )
                snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.colorShipNow))
                snackbar.show()
                // Cancelling first stops repeated Content states from stacking tasks. The 500 ms
                // delay lets the snackbar appear before the closure runs. Because Timer threads
                // are not the UI thread, it is posted with runOnUiThread, and it is skipped if the
                // fragment has no activity.
                updateTimer?.cancel()
                updateTimer = Timer()
                updateTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread(AddressFragmentUpdateUIClosure1x1(this@AddressFragment))
                    }
                }, 500)
            }

            is AddressViewModel.ViewState.Error -> {
                binding.addressLoading.visibility = View.GONE
                val snackbar = Snackbar.make(
                    requireView(),
                    viewState.message,
                    Snackbar.LENGTH_LONG
                )
                snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.colorShipNever))
                snackbar.show()
            }

            is AddressViewModel.ViewState.Countries -> {
                // The fetched countries are stored in the view model. The country click listener
                // and goToSelectCountry read them from there.
                viewModel.setCountries(viewState.countries)
                binding.addressLoading.visibility = View.GONE
            }
        }
    }

    /**
     * One FormState marks exactly one field. Any other state is ignored, and errors already shown
     * on other fields stay until cleared elsewhere.
     */
    private fun showValidationError(formState: AddressViewModel.FormState) {
        when (formState) {
            is AddressViewModel.FormState.CityError -> {
                binding.shippingCityText.error = getString(formState.messageId)
            }

            is AddressViewModel.FormState.CountryError -> {
                binding.shippingCountryText.error = getString(formState.messageId)
            }

            is AddressViewModel.FormState.NameError -> {
                binding.shippingNameText.error = getString(formState.messageId)
            }

            is AddressViewModel.FormState.EmailError -> {
                binding.shippingEmailText.error = getString(formState.messageId)
            }

            is AddressViewModel.FormState.PhoneError -> {
                binding.shippingPhoneText.error = getString(formState.messageId)
            }

            is AddressViewModel.FormState.StreetError -> {
                binding.shippingAddress1Text.error = getString(formState.messageId)
            }

            is AddressViewModel.FormState.ZipError -> {
                binding.shippingPostalText.error = getString(formState.messageId)
            }

            else -> {}
        }
    }

    private fun saveAddress() {
        viewModel.save()
    }

    private fun setupOptionMenu() {
        // Registering with viewLifecycleOwner and RESUMED adds the menu item only while this
        // fragment is resumed. It is removed when the view is destroyed, so the activity does not
        // keep stale providers.
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(
                    Menu.NONE,
                    MENU_ID_SAVE,
                    Menu.NONE,
                    getString(R.string.save)
                ).apply {
                    // SHOW_AS_ACTION_NEVER places Save in the overflow menu rather than the
                    // toolbar.
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                    setIcon(R.drawable.ic_baseline_close_24)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    MENU_ID_SAVE -> {
                        saveAddress()
                        true
                    }
                    else -> false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun goToSelectCountry() {
        viewModel.countriesList?.let { countries ->
            val countriesNames = countries.map { it.name ?: "" }.toTypedArray()
            // The current field text is passed along with the names, so the list screen receives
            // the existing choice.
            val action = AddressFragmentDirections.actionNavigationAddressToNavigationSelectCountry(
                countriesNames, binding.shippingCountryText.text.toString()
            )
            findNavController().navigateSafe(action)
        } ?: run {
            val noCountriesListsSnackbar = Snackbar.make(
                requireView(),
                getString(R.string.unable_to_get_list_of_countries),
                Snackbar.LENGTH_LONG
            )
            noCountriesListsSnackbar.show()
        }
    }

    private fun goToSelectState() {
        viewModel.country?.states?.let { states ->
            val statesNames = states.map { state -> state.name ?: "" }.toTypedArray()
            // The state picker reuses the country destination. Only isSelectingState, set by the
            // click listener, tells the result listener which list came back.
            val action = AddressFragmentDirections.actionNavigationAddressToNavigationSelectCountry(
                statesNames, binding.shippingStateText.text.toString()
            )
            findNavController().navigateSafe(action)
        } ?: run {
            val noStatesListSnackbar = Snackbar.make(
                requireView(),
                getString(R.string.unable_to_get_list_of_states),
                Snackbar.LENGTH_LONG
            )
            noStatesListSnackbar.show()
        }
    }

    private fun updateLayoutWithAddress() {
        // The banner shows when an existing address is also the order's other address. For
        // example, editing a billing address whose id equals order.shippingAddress.id shows it,
        // since both roles point at one address.
        val addressId = viewModel.addressId
        val order = viewModel.order
        if (addressId != null && order != null) {
            if (viewModel.type == AddressEnum.Billing && order.shippingAddress?.id == addressId) {
                binding.editingSameAddressLayout.visibility = View.VISIBLE
            } else if (viewModel.type == AddressEnum.Shipping && order.billingAddress?.id == addressId) {
                binding.editingSameAddressLayout.visibility = View.VISIBLE
            }
        }
        // A non-null addressId selects the edit title; null selects the add title. Any other type
        // leaves the action bar title unchanged.
        when (viewModel.type) {
            AddressEnum.Shipping -> {
                val title = if (viewModel.addressId != null) {
                    R.string.edit_shipping_address
                } else {
                    R.string.add_shipping_address
                }
                (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = getString(title)
            }
            AddressEnum.Billing -> {
                val title = if (viewModel.addressId != null) {
                    R.string.edit_billing_address
                } else {
                    R.string.add_billing_address
                }
                (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = getString(title)
            }
            else -> {}
        }

        binding.shippingNameText.setText(viewModel.name)
        binding.shippingEmailText.setText(viewModel.email)
        binding.shippingPhoneText.setText(viewModel.phone)
        binding.shippingCountryText.setText(viewModel.country?.name)
        // A null country, null states or an empty list all count as no states, and the state field
        // is then hidden.
        val hasStates = viewModel.country?.states?.isNotEmpty() == true
        if (hasStates) {
            val state = viewModel.state
            binding.shippingStateText.setText(state?.name)
        } else {
            binding.shippingStateText.isVisible = false
        }
        binding.shippingCityText.setText(viewModel.city)
        binding.shippingPostalText.setText(viewModel.zip)
        binding.shippingAddress1Text.setText(viewModel.street1)
        binding.shippingAddress2Text.setText(viewModel.street2)
    }
}
