/*
 * Backs an address form that either creates a new Odoo address or updates an existing one, and
 * reports progress to the screen through a single LiveData of ViewState. On construction it copies
 * any given address into the mutable form fields, keeps its id, and starts loading the country
 * list. The UI writes the fields and calls selectCountry or selectState. save() then checks the
 * required fields in a fixed order and posts a ValidationError for the first problem it finds.
 * Otherwise it calls updateAddress when an id is known, or addAddress with the address type when
 * none is.
 */
package com.ixvimex.ui.address

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.R
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.address.model.OdooCountryModel
import com.ixvimex.services.odoo.address.model.OdooStateModel
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.type.AddressEnum
import com.ixvimex.ui.address.data.AddressRepository
import kotlinx.coroutines.launch

class AddressViewModel(
    address: OdooAddressModel? = null,
    val type: AddressEnum,
    val order: OdooOrderModel?,
    private val repository: AddressRepository
) : ViewModel() {
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState
    /**
     * Assigned once in init from the constructor address; null makes save() create a new address
     * instead of updating one.
     */
    val addressId: Int?
    var countriesList: List<OdooCountryModel>? = null
    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var country: OdooCountryModel? = null
    var state: OdooStateModel? = null
    var city: String? = null
    var zip: String? = null
    var street1: String? = null
    var street2: String? = null
    fun setCountries(countries: List<OdooCountryModel>) {
        countriesList = countries
    }

    /**
     * Choosing a country resets the state to that country's first state, so a state from the
     * previous country is never kept. A null country, or one with no states, leaves the state
     * null.
     */
    fun selectCountry(country: OdooCountryModel?) {
        this.country = country
        state = country?.states?.firstOrNull()
    }

    fun selectState(state: OdooStateModel?) {
        this.state = state
    }

    private fun fillWithExistingAddress(address: OdooAddressModel) {
        this.name = address.name
        this.email = address.email
        this.phone = address.phoneString
        this.country = address.country
        this.state = address.state
        this.city = address.city
        this.zip = address.zipCode
        this.street1 = address.street
        this.street2 = address.street2
    }

    /**
     * Every state the screen observes; each save or country load posts Loading, then exactly one
     * of the other cases.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Error(val message: String) : ViewState()
        data class Countries(val countries: List<OdooCountryModel>) : ViewState()
        data class Content(val address: OdooAddressModel) : ViewState()
        data class ValidationError(val form: FormState) : ViewState()
    }

    /**
     * Names the field that failed and the string resource to show; save() posts only one of these
     * per call.
     */
    sealed class FormState {
        data class NameError(@StringRes val messageId: Int) : FormState()
        data class EmailError(@StringRes val messageId: Int) : FormState()
        data class PhoneError(@StringRes val messageId: Int) : FormState()
        data class CityError(@StringRes val messageId: Int) : FormState()
        data class CountryError(@StringRes val messageId: Int) : FormState()
        data class ZipError(@StringRes val messageId: Int) : FormState()
        data class StreetError(@StringRes val messageId: Int) : FormState()
    }

    private fun loadCountriesAndStates() {
        viewModelScope.launch {
            var message: ViewState
            // postValue hands values to the main thread, and LiveData may drop Loading if the
            // result is posted before it is dispatched.
            _viewState.postValue(ViewState.Loading)
            try {
                val response = repository.getCountries()
                // A missing countries object at any level gives the Error below, while null
                // entries are only dropped. An empty list still produces Countries(emptyList()).
                message = response.dataAssertNoErrors.countries?.countries
                    ?.filterNotNull()
                    ?.map { OdooCountryModel(it.countryDetails) }
                    ?.let {
                        ViewState.Countries(it)
                    } ?: ViewState.Error("Unable to get countries list")
            } catch (api: Exception) {
                // Any exception thrown by the request or by mapping becomes an Error carrying its
                // message, with a fallback when the message is null.
                message = ViewState.Error(api.message ?: "Unknown error")
            }
            _viewState.postValue(message)
        }
    }


    fun save() {
        viewModelScope.launch {
            var message: ViewState
            var formState: FormState
            _viewState.postValue(ViewState.Loading)

            // Required fields are checked in the order name, phone, phone format, country, zip,
            // street1. Only null counts as missing, so an empty string passes this check. Email,
            // city, state and street2 are optional and are passed on as they are, possibly null.
            name?.let { name ->
                phone?.let { phone ->
                    if (!isPhoneNumberValid(phone)) {
                        formState = FormState.PhoneError(R.string.phone_number_format_error)
                        _viewState.postValue(ViewState.ValidationError(formState))
                        return@launch
                    }
                    country?.let { country ->
                        zip?.let { zip ->
                            street1?.let { street1 ->
                                addressId?.let { addressId ->
                                    val result = repository.updateAddress(
                                        addressId,
                                        name,
                                        email,
                                        phone,
                                        country.id,
                                        state?.id,
                                        city,
                                        zip,
                                        street1,
                                        street2
                                    )
                                    try {
                                        // getOrThrow rethrows a failed Result, which turns the
                                        // failure into an Error state.
                                        message = ViewState.Content(result.getOrThrow())
                                    } catch (api: Exception) {
                                        message = ViewState.Error(api.message ?: "Unknown error")
                                    }
                                    _viewState.postValue(message)
                                    return@launch
                                }
                                val result = repository.addAddress(
                                    name,
                                    email,
                                    phone,
                                    country.id,
                                    state?.id,
                                    city,
                                    zip,
                                    street1,
                                    street2,
                                    type
                                )
                                try {
                                    message = ViewState.Content(result.getOrThrow())
                                } catch (api: Exception) {
                                    message = ViewState.Error(api.message ?: "Unknown error")
                                }
                                _viewState.postValue(message)
                                return@launch
                            } ?: run {
                                formState = FormState.StreetError(R.string.blank_field)
                                _viewState.postValue(ViewState.ValidationError(formState))
                            }
                            return@launch
                        } ?: run {
                            formState = FormState.ZipError(R.string.blank_field)
                            _viewState.postValue(ViewState.ValidationError(formState))
                        }
                        return@launch
                    } ?: run {
                        formState = FormState.CountryError(R.string.blank_field)
                        _viewState.postValue(ViewState.ValidationError(formState))
                    }
                    return@launch
                } ?: run {
                    formState = FormState.PhoneError(R.string.blank_field)
                    _viewState.postValue(ViewState.ValidationError(formState))
                }
                // Returning here ends the coroutine once the phone branch has finished or posted
                // its own error, so the name check's fallback can never post a second state.
                return@launch
            } ?: run {
                formState = FormState.NameError(R.string.blank_field)
                _viewState.postValue(ViewState.ValidationError(formState))
            }
        }
    }

    private fun isPhoneNumberValid(number: String): Boolean {
        // matches() requires the whole string to fit the platform phone pattern, not just a part
        // of it.
        return Patterns.PHONE.matcher(number).matches()
    }

    /**
     * The init block runs after the property initializers above it, so the filled values replace
     * their null defaults. If it were placed before those declarations, the `= null` initializers
     * would wipe the copied address.
     */
    init {
        addressId = address?.id
        address?.let {
            fillWithExistingAddress(it)
        }
        loadCountriesAndStates()
    }
}
