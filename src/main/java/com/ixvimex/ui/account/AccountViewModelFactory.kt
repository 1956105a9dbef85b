/*
 * Supplies AccountViewModel to ViewModelProvider and builds its UserRepository over a client
 * created from the given context. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.ixvimex.ui.account

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.user.UserRepository

class AccountViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of AccountViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") // safety checked
            return AccountViewModel(UserRepository(ApolloClientFactory().createClient(context))) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
