/*
 * Loads one diagram page with its parts through the network service on a background coroutine and
 * exposes the outcome to the UI as view states. Each fetchDiagramPage call posts Loading, then
 * either Content built from the fetched diagram or Error carrying the exception message. A
 * successful fetch is also kept in diagramWithParts for later reads.
 */
package com.ixvimex.ui.diagram_page.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.database.entity.diagram_page.DiagramEntity
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.ui.diagram_page.data.DiagramPageNetworkService
import com.ixvimex.ui.select_engine.model.Engine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiagramPageViewModel(
    val page: DiagramPageEntity,
    val engine: Engine,
    val cacheData: Boolean,
    private val service: DiagramPageNetworkService,
) : ViewModel() {

    /**
     * Stays null until a fetch succeeds; a failed fetch throws before the assignment, so any
     * earlier value remains.
     */
    var diagramWithParts: DiagramWithParts? = null
        private set
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    fun fetchDiagramPage() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread rather than the main thread.
            _viewState.postValue(ViewState.Loading)
            try {
                diagramWithParts = service.fetchDiagramPage(
                    page = page,
                    engine = engine,
                    cacheData = cacheData
                ).getOrThrow()

                _viewState.postValue(ViewState.Content(createSections(diagramWithParts!!)))
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception has no message.
                _viewState.postValue(ViewState.Error(e.message ?: "Something went wrong"))
            }
        }
    }

    /**
     * Builds a flat list with the diagram first, then a "Parts" header, then one item per part in
     * the given order; with no parts the list has just two items.
     */
    private fun createSections(response: DiagramWithParts): List<DiagramPageListItem> {
        val items = mutableListOf<DiagramPageListItem>()
        items.add(DiagramPageListItem.DiagramItem(response.diagram))
        items.add(DiagramPageListItem.HeaderItem("Parts"))
        response.parts.forEach { part ->
            items.add(DiagramPageListItem.PartItem(part))
        }
        return items
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Error(val message: String) : ViewState()
        data class Content(val listItems: List<DiagramPageListItem>) : ViewState()
    }

    sealed class DiagramPageListItem {
        data class HeaderItem(val text: String) : DiagramPageListItem()
        data class DiagramItem(val diagram: DiagramEntity) : DiagramPageListItem()
        data class PartItem(val part: PartEntity) : DiagramPageListItem()
    }
}
