/*
 * Keeps the validation result and the reset request progress for the fragment in two LiveData
 * fields. inputDataChanged writes formState synchronously with setValue, so it must be called on
 * the main thread. resetPassword runs the repository call in viewModelScope and posts Loading,
 * then Content or Error.
 */
package com.ixvimex.ui.auth.forgot_password

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.R
import com.ixvimex.services.odoo.user.UserRepository
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val repository: UserRepository,
) : ViewModel() {
    private val _viewState = MutableLiveData<ViewState>()
    private val _formState = MutableLiveData<FormState>()

    val formState: LiveData<FormState> = _formState
    val viewState: LiveData<ViewState> get() = _viewState

    sealed class FormState {
        object Valid : FormState()
        data class EmailError(@StringRes val messageId: Int) : FormState()
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val email: String) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    /**
     * The coroutine is cancelled when the view model is cleared. Repeated calls run independent
     * requests, and whichever posts last sets the state.
     */
    fun resetPassword(email: String) {
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)

            repository.resetPassword(email)
                .onSuccess { success -> _viewState.postValue(ViewState.Content(success.email!!)) }
                .onFailure { ex -> _viewState.postValue(ViewState.Error(ex.message ?: ex.toString())) }
        }
    }

    fun inputDataChanged(email: String) {
        if (!isUserNameValid(email)) {
            _formState.value = FormState.EmailError(R.string.invalid_username)
        } else {
            _formState.value = FormState.Valid
        }
    }

    /**
     * The whole string must match Android's EMAIL_ADDRESS pattern, so empty input or surrounding
     * spaces fail.
     */
    private fun isUserNameValid(username: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(username).matches()
    }
}
