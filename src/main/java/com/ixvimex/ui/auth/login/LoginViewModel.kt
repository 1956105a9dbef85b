/*
 * Drives the login screen. login calls the repository inside viewModelScope and reports Loading,
 * then Content or Error, through viewState, saving the returned user in UserStore first.
 * loginDataChanged checks the inputs on each edit and publishes a single FormState.
 */
package com.ixvimex.ui.auth.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.R
import com.ixvimex.services.odoo.user.UserRepository
import com.ixvimex.services.odoo.user.model.User
import com.ixvimex.store.UserStore
import kotlinx.coroutines.launch

class LoginViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val loginResponse: User) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    sealed class FormState {
        data class UserError(val messageId: Int) : FormState()
        data class PasswordError(val messageId: Int) : FormState()
        object Valid : FormState()

    }

    fun login(username: String, password: String) {
        // A failed Result always carries an exception and a successful one never does, so exactly
        // one of Content or Error follows Loading.
        viewModelScope.launch {
            // postValue passes the value to the main thread, so observers receive it
            // asynchronously whichever dispatcher runs this.
            _viewState.postValue(ViewState.Loading)
            val result = userRepository.login(username, password)
            if (result.isSuccess) {
                val logged = result.getOrThrow()
                // The user is stored before Content is posted, so code reading UserStore when
                // Content arrives already sees it.
                UserStore.shared.run { user = logged }
                // Logged
                _viewState.postValue(ViewState.Content(
                    loginResponse = logged
                ))
            }
            if (result.exceptionOrNull() != null) {
                // A fixed text is used when the exception has no message.
                _viewState.postValue(ViewState.Error(result.exceptionOrNull()?.message ?: "Something went wrong"))
            }
        }
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val _formState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = _formState

    fun loginDataChanged(username: String, password: String) {
        if (!isUserNameValid(username)) {
            _formState.value = FormState.UserError(R.string.invalid_username)
        } else if (!isPasswordValid(password)) {
            _formState.value = FormState.PasswordError(R.string.blank_field)
        } else {
            _formState.value = FormState.Valid
        }
    }

    private fun isUserNameValid(username: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(username).matches()
    }

    private fun isPasswordValid(password: String): Boolean {
        return password.isNotBlank()
    }
}
