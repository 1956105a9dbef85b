/*
 * Creates DiagramGroupViewModel with a DiagramGroupNetworkService built from an IxviMexService,
 * which in turn uses an AuthorizationRepository on the given context.
 */
package com.ixvimex.ui.diagram_group

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.ui.diagram_group.data.DiagramGroupNetworkService
import com.ixvimex.ui.select_engine.model.Engine

import kotlinx.coroutines.Dispatchers

class DiagramGroupViewModelFactory(
    val engine: Engine,
    private val cacheData: Boolean,
    private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of DiagramGroupViewModel. Any
        // other requested class ends in the IllegalArgumentException below.
        if (modelClass.isAssignableFrom(DiagramGroupViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DiagramGroupViewModel(
                engine, cacheData,
                DiagramGroupNetworkService(
                    IxviMexService.create(
                        AuthorizationRepository(context), context
                    ), Dispatchers.IO
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
