/*
 * Validates the sign-up form and creates the account. Each call to signUpDataChange checks the
 * fields and publishes a FormState on formState. signUp runs in viewModelScope: it creates the
 * account, logs in with the same password, stores the user in UserStore.shared, and publishes
 * Loading, then Content or Error, on viewState.
 */
package com.ixvimex.ui.auth.signup

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.R
import com.ixvimex.services.odoo.user.UserRepository
import com.ixvimex.services.odoo.user.model.User
import com.ixvimex.store.UserStore
import kotlinx.coroutines.launch

class SignUpViewModel(private val repository: UserRepository) : ViewModel(){
    private val _viewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> get() = _viewState

    private val _formState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = _formState

    fun signUp(name: String, email: String, password: String) {
        viewModelScope.launch {
            // Loading is posted before either network call, so the UI sees it first.
            _viewState.postValue(ViewState.Loading)
            try {
                // getOrThrow turns a failed Result into an exception, so a failure in either call
                // goes to the catch below.
                val _user = repository.signUp(email, name, password).getOrThrow()
                // Logs in with the email returned by signUp, not the one the user typed.
                val user = repository.login(_user.email, password).getOrThrow()
                // The shared user is set before Content is posted, so observers of Content can
                // read it.
                UserStore.shared.user = user;
                _viewState.postValue(ViewState.Content(user))
            } catch (e: Exception) {
                // An exception with a null message falls back to the fixed text.
                _viewState.postValue(ViewState.Error(e.message ?: "Something went wrong"))
            }
        }
    }

    fun signUpDataChange(firstName: String, lastName: String, email: String, password: String) {
        // Checks run in order (name, email, password), and only the first failure is reported: a
        // blank name with a bad email yields NameError only.
        if(firstName.isBlank()) {
            _formState.value = FormState.NameError(R.string.blank_field)
        } else {
            if(!isEmailValid(email)) {
                _formState.value = FormState.EmailError(R.string.invalid_username)
            } else {
                if(!isPasswordValid(password)) {
                    _formState.value = FormState.PasswordError(R.string.blank_field)
                } else {
                    _formState.value = FormState.Valid
                }
            }
        }
    }

    private fun isEmailValid(username: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(username).matches()
    }

    private fun isPasswordValid(password: String) = password.isNotBlank()

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val user: User) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    sealed class FormState {
        object Valid : FormState()
        data class NameError(@StringRes val messageId: Int) : FormState()
        data class EmailError(@StringRes val messageId: Int) : FormState()
        data class PasswordError(@StringRes val messageId: Int) : FormState()
    }
}
