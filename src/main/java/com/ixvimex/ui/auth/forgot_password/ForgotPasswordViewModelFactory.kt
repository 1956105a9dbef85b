/*
 * Builds ForgotPasswordViewModel with a UserRepository over a client that ApolloClientFactory
 * creates from the given context. Any other requested class throws IllegalArgumentException.
 */
package com.ixvimex.ui.auth.forgot_password

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.user.UserRepository

class ForgotPasswordViewModelFactory(
    private val context: Context,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            // The isAssignableFrom check ensures T is ForgotPasswordViewModel or a supertype, so
            // the cast holds.
            @Suppress("UNCHECKED_CAST")
            return ForgotPasswordViewModel(
                UserRepository(
                    ApolloClientFactory().createClient(context)
                ),
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
