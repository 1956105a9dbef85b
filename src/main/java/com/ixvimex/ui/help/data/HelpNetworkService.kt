/*
 * Runs the blocking support-documents call on the injected dispatcher and turns its outcome into a
 * Result.
 */
package com.ixvimex.ui.help.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.tech_articles.TechArticlesPageResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HelpNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchDocuments(): Result<TechArticlesPageResponse> =
        withContext(ioDispatcher) {
            try {
                val response = networkService.getSupportDocuments().execute().body()

                // A missing body becomes a failure with a fixed message. Exceptions from the call
                // are caught below and also returned as failures, so callers never see a throw.
                response?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Unable to get list of documents. Please try again later."))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
