/*
 * Fetches search suggestions for a query and returns the outcome as a Result instead of throwing.
 */
package com.ixvimex.ui.home_search.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.search.SearchSuggestionResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun search(query: String): Result<SearchSuggestionResponse> = withContext(ioDispatcher) {
        try {
            // execute() blocks, which is why the call runs on the injected dispatcher.
            val response = networkService.searchSuggestions(query).execute().body()
            if (response != null) {
                Result.success(response)
            } else {
                // A missing body becomes a failure with a generic message, and a thrown exception
                // becomes the failure itself.
                Result.failure(Exception("Something went wrong. Please try again later."))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
