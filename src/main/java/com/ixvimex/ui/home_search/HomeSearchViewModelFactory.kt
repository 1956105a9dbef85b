/*
 * Creates a HomeSearchViewModel for ViewModelProvider and rejects other classes. The ViewModel is
 * backed by a SearchNetworkService that uses an IxviMexService built from an
 * AuthorizationRepository and the Context, with Dispatchers.IO as its dispatcher.
 */
package com.ixvimex.ui.home_search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.ui.home_search.data.SearchNetworkService
import kotlinx.coroutines.Dispatchers

class HomeSearchViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call builds a new service chain, and ViewModelProvider calls create only
        // when the owner has no instance yet.
        if (modelClass.isAssignableFrom(HomeSearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeSearchViewModel(
                SearchNetworkService(
                    networkService = IxviMexService.create(AuthorizationRepository(context), context),
                    ioDispatcher = Dispatchers.IO
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
