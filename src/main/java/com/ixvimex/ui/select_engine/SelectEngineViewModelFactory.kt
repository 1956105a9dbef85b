/*
 * Builds SelectEngineViewModel with its network stack: an IxviMexService created from the given
 * context plus an AuthorizationRepository on that same context, wrapped in
 * SelectEngineNetworkService with Dispatchers.IO.
 */
package com.ixvimex.ui.select_engine

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.ui.select_engine.data.SelectEngineNetworkService

import kotlinx.coroutines.Dispatchers

class SelectEngineViewModelFactory(
    private val context: Context
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds because this branch runs only when the requested class can
        // accept a SelectEngineViewModel; any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(SelectEngineViewModel::class.java)) {
            SelectEngineViewModel(
                SelectEngineNetworkService(
                    networkService = IxviMexService.create(
                        authorizationRepository = AuthorizationRepository(
                            context = context
                        ),
                        context = context
                    ),
                    ioDispatcher = Dispatchers.IO
                )
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }

}
