/*
 * Loads one tech article by id and exposes it through LiveData, together with a loading or error
 * UI state. Each getTechArticle call returns a new LiveData that receives one success or failure
 * for that request.
 */
package com.ixvimex.ui.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvimex.network.model.tech_articles.TechArticle
import com.ixvimex.ui._base.BaseUIState
import com.ixvimex.ui.document.data.DocumentNetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentViewModel(
    private val documentId: Int,
    private val service: DocumentNetworkService
) : ViewModel() {

    private val _uiState = MutableLiveData<BaseUIState>()
    val uiState: LiveData<BaseUIState> = _uiState

    private val _documentData = MutableLiveData<TechArticle>()
    val documentData: LiveData<TechArticle> = _documentData

    fun getTechArticle(): LiveData<Result<Unit>> {
        val result = MutableLiveData<Result<Unit>>()
        // Loading is posted before the coroutine starts, so observers see it ahead of any result.
        _uiState.postValue(BaseUIState(true))

        // The work runs off the main thread, which is why every update below uses postValue rather
        // than setting the value.
        viewModelScope.launch(Dispatchers.IO) {
            val techArticle = service.getTechArticle(documentId)

            // A Result is either a success or a failure, so only one of the two branches runs and
            // posts.
            if (techArticle.isSuccess) {
                _documentData.postValue(techArticle.getOrThrow())
                _uiState.postValue(BaseUIState())
                result.postValue(Result.success(Unit))
            }

            techArticle.exceptionOrNull()?.let {
                // The error state uses the localized message, or the exception's toString when
                // that message is null.
                _uiState.postValue(BaseUIState(false, it.localizedMessage ?: it.toString()))
                result.postValue(Result.failure(it))
            }
        }
        return result
    }
}
