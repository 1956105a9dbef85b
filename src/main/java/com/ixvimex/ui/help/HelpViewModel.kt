/*
 * Loads the help article page through HelpNetworkService and exposes it to the UI as LiveData.
 * fetchSupportDocuments posts BaseUIState(true) first, then requests on an IO coroutine. On
 * success it stores the response in documentsData and posts a plain BaseUIState; on failure it
 * puts the error message into uiState. The LiveData returned for each call reports the same
 * outcome.
 */
package com.ixvimex.ui.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.network.model.tech_articles.TechArticlesPageResponse
import com.ixvimex.ui._base.BaseUIState
import com.ixvimex.ui.help.data.HelpNetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HelpViewModel(
    private val service: HelpNetworkService
) : ViewModel() {
    private val _uiState = MutableLiveData<BaseUIState>()
    val uiState: LiveData<BaseUIState> = _uiState

    private val _documentsData = MutableLiveData<TechArticlesPageResponse>()
    val documentsData: LiveData<TechArticlesPageResponse> = _documentsData

    fun fetchSupportDocuments(): LiveData<Result<Unit>> {
        val data = MutableLiveData<Result<Unit>>()

        _uiState.postValue(BaseUIState(true))

        viewModelScope.launch(Dispatchers.IO) {
            val result = service.fetchDocuments()
            if (result.isSuccess) {
                _documentsData.postValue(result.getOrNull())
                _uiState.postValue(BaseUIState())
                data.postValue(Result.success(Unit))
            }

            // This is checked separately from isSuccess, but a Result is either a success or a
            // failure, so only one of the two blocks posts.
            result.exceptionOrNull()?.let {
                _uiState.postValue(BaseUIState(loadingError = it.localizedMessage ?: it.toString()))
                data.postValue(Result.failure(it))
            }
        }

        return data
    }
}
