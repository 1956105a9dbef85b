/*
 * Builds SignUpViewModel for ViewModelProvider, with a UserRepository over an Apollo client made
 * from the given context. Each create call makes a new client and repository.
 */
package com.ixvimex.ui.auth.signup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.user.UserRepository

class SignUpViewModelFactory(private val context: Context): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts any supertype of SignUpViewModel. Any other class reaches the throw below.
        if(modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
            val apolloClientFactory = ApolloClientFactory()
            val apolloClient = apolloClientFactory.createClient(context)
            val repository = UserRepository(apolloClient)

            @Suppress("UNCHECKED_CAST")
            return SignUpViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
