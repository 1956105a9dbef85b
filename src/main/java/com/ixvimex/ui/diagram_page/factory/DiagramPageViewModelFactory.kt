/*
 * Builds a DiagramPageViewModel from the page, engine and cache flag held at construction, giving
 * it a DiagramPageNetworkService built on an IxviMexService that uses an AuthorizationRepository
 * over the held context and runs on Dispatchers.IO.
 */
package com.ixvimex.ui.diagram_page.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.ui.diagram_page.data.DiagramPageNetworkService
import com.ixvimex.ui.diagram_page.view_model.DiagramPageViewModel
import com.ixvimex.ui.select_engine.model.Engine

import kotlinx.coroutines.Dispatchers

class DiagramPageViewModelFactory(
    private val page: DiagramPageEntity,
    private val engine: Engine,
    private val cacheData: Boolean,
    private val context: Context
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only a request for DiagramPageViewModel or one of its supertypes passes, so the cast of
        // the result to T below holds; any other class throws.
        if (!modelClass.isAssignableFrom(DiagramPageViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return DiagramPageViewModel(
            page,
            engine,
            cacheData,
            service = DiagramPageNetworkService(
                networkService = IxviMexService.create(AuthorizationRepository(context), context),
                ioDispatcher = Dispatchers.IO
            ),
        ) as T
    }
}
