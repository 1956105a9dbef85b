/*
 * Builds HelpViewModel for a ViewModelProvider, wiring a HelpNetworkService over an IxviMexService
 * created from the given Context and an AuthorizationRepository, with Dispatchers.IO for the
 * request.
 */
package com.ixvimex.ui.help

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.ui.help.data.HelpNetworkService
import kotlinx.coroutines.Dispatchers

class HelpViewModelFactory(private val context: Context): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of HelpViewModel; any other class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(HelpViewModel::class.java)) {
            return HelpViewModel(
                service = HelpNetworkService(
                    networkService = IxviMexService.create(
                        AuthorizationRepository(context),
                        context
                    ),
                    ioDispatcher = Dispatchers.IO
                )
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
