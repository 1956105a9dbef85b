/*
 * Runs searches through SearchNetworkService on the IO dispatcher and clears cached diagram data
 * from AppDatabase. Screen-wide loading and error state go to uiState, and search results go to
 * searchResults. Each call also returns its own fresh LiveData carrying a Result, so a caller
 * observes that per-call value to learn when the work has finished.
 */
package com.ixvimex.ui.home_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.database.AppDatabase
import com.ixvimex.network.model.search.SearchSuggestionResponse
import com.ixvimex.store.EngineStore
import com.ixvimex.ui._base.BaseUIState
import com.ixvimex.ui.home_search.data.SearchNetworkService
import com.ixvimex.ui.select_engine.model.Engine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeSearchViewModel(private val service: SearchNetworkService) : ViewModel() {

    private val _uiState: MutableLiveData<BaseUIState> = MutableLiveData()
    val uiState = _uiState as LiveData<BaseUIState>

    private val _searchResults: MutableLiveData<SearchSuggestionResponse?> = MutableLiveData()
    val searchResults = _searchResults as LiveData<SearchSuggestionResponse?>

    /**
     * postValue is used throughout because the work runs off the main thread. On failure,
     * searchResults keeps its previous value, and only the error message and the failure are
     * posted.
     */
    fun search(query: String): LiveData<Result<Unit>> {
        val state = MutableLiveData<Result<Unit>>()

        _uiState.postValue(BaseUIState(isLoading = true))

        viewModelScope.launch(Dispatchers.IO) {
            service.search(query)
                .onSuccess {
                    _uiState.postValue(BaseUIState())
                    _searchResults.postValue(it)
                    state.postValue(Result.success(Unit))
                }
                .onFailure {
                    _uiState.postValue(BaseUIState(loadingError = it.localizedMessage))
                    state.postValue(Result.failure(it))
                }
        }

        return state
    }

    fun removeCacheForEngine(engine: Engine): LiveData<Result<Unit>> {
        val state = MutableLiveData<Result<Unit>>()

        viewModelScope.launch(Dispatchers.IO) {
            // The group id comes from EngineStore's current engine. When it is null, nothing is
            // deleted, yet success is still reported.
            val groupId = EngineStore.shared.engine?.groupId
            if (groupId != null) {
                val diagramGroupDao = AppDatabase.shared.diagramGroupDAO()
                val diagramDao = AppDatabase.shared.diagramPageDAO()

                // Only this one group row is removed, but every diagram page is deleted whatever
                // group it belongs to.
                diagramGroupDao.deleteDiagramGroupBy(arrayListOf(groupId))
                diagramDao.deleteAllDiagrams()

                state.postValue(Result.success(Unit))
            } else {
                state.postValue(Result.success(Unit))
            }
        }

        return state
    }
}
