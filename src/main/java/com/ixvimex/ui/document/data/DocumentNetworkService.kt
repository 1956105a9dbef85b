/*
 * Fetches a tech article with a blocking call on the injected dispatcher and wraps the outcome in
 * a Result instead of throwing.
 */
package com.ixvimex.ui.document.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.tech_articles.TechArticle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DocumentNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun getTechArticle(documentId: Int): Result<TechArticle> = withContext(ioDispatcher) {
        try {
            // execute() blocks until the response arrives, which is why the whole body runs inside
            // withContext(ioDispatcher).
            val techArticle = networkService.getTechArticle(documentId.toString()).execute().body()

            return@withContext if (techArticle != null) {
                Result.success(techArticle)
            } else {
                // A response without a body becomes a failure with a fixed message.
                Result.failure(Exception("Something went wrong. Please try again later."))
            }

        } catch (e: Exception) {
            // Any exception raised by the request is returned as a failure, so callers only need
            // to check the Result.
            return@withContext Result.failure(e)
        }
    }

}
