/*
 * Builds a LoginViewModel for ViewModelProvider, giving it a UserRepository over a new Apollo
 * client made from the given Context, and rejects any other requested class.
 */
package com.ixvimex.ui.auth.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.user.UserRepository

class LoginViewModelFactory(
    private val context: Context,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of LoginViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(
                UserRepository(
                    ApolloClientFactory().createClient(context)
                ),
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
