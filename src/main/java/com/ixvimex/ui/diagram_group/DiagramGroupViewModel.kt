/*
 * Loads one engine's diagram group through the network service and exposes it, along with a
 * loading or error state, as LiveData. fetchDiagramGroup first posts a loading state. It then runs
 * the service call on the IO dispatcher inside viewModelScope, and on success posts the data and a
 * cleared state, or on failure an error message.
 */
package com.ixvimex.ui.diagram_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvimex.database.entity.diagram_group.DiagramGroupPagesAndProducts
import com.ixvimex.ui._base.BaseUIState
import com.ixvimex.ui.diagram_group.data.DiagramGroupNetworkService
import com.ixvimex.ui.select_engine.model.Engine

import kotlin.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiagramGroupViewModel(
    val engine: Engine,
    internal val cacheData: Boolean,
    private val service: DiagramGroupNetworkService
) : ViewModel() {
    private val _uiState = MutableLiveData<BaseUIState>()
    val uiState: LiveData<BaseUIState> = _uiState

    private val _diagramGroupData = MutableLiveData<DiagramGroupPagesAndProducts>()
    val diagramGroupData: LiveData<DiagramGroupPagesAndProducts> = _diagramGroupData

    /**
     * Each call returns a new LiveData holding only this request's outcome, while uiState and
     * diagramGroupData keep the latest shared values.
     */
    fun fetchDiagramGroup(): LiveData<Result<Unit>> {
        val data = MutableLiveData<Result<Unit>>()
        _uiState.postValue(BaseUIState(isLoading = true))
        // postValue is used because results arrive off the main thread, and the job is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            service.fetchDiagramGroup(engine, cacheData)
                .onSuccess { diagramGroup ->
                    _diagramGroupData.postValue(diagramGroup)
                    _uiState.postValue(BaseUIState())
                    data.postValue(Result.success(Unit))
                }.onFailure {
                    // localizedMessage may be null, so the throwable's toString is the fallback
                    // text.
                    _uiState.postValue(BaseUIState(loadingError = it.localizedMessage ?: it.toString()))
                    data.postValue(Result.failure(it))
                }
        }
        return data
    }
}
