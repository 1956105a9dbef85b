/*
 * Fetches menu choices and engine models from the remote service for up to four menu levels. Each
 * call runs on the injected I/O dispatcher, and the outcome is wrapped in a Result instead of
 * being thrown.
 */
package com.ixvimex.ui.select_engine.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.engine.EngineModel
import com.ixvimex.ui.select_option.model.MenuItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SelectEngineNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * menu1 to menu3 default to null, so callers pass only the levels chosen so far. All four are
     * forwarded to the service in order.
     */
    suspend fun fetchMenuItems(
        menu0: String?,
        menu1: String? = null,
        menu2: String? = null,
        menu3: String? = null,
    ): Result<Array<MenuItem>> {
        // execute() is a blocking call, so the work is switched to ioDispatcher to keep it off the
        // caller's thread.
        return withContext(ioDispatcher) {
            try {
                val items =
                    networkService.menuItems(
                        menu0,
                        menu1,
                        menu2,
                        menu3
                    ).execute().body()
                // A missing body becomes a failure with a user-facing message rather than an empty
                // array, so callers treat it as an error.
                if (items != null) {
                    Result.success(items)
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch (e: Exception) {
                // Exceptions from the request or parsing are returned as failures rather than
                // thrown to the caller.
                Result.failure(e)
            }
        }
    }

    /**
     * Same flow as fetchMenuItems, but all four levels are required arguments and the body is read
     * as engine models.
     */
    suspend fun fetchModels(
        menu0: String?,
        menu1: String?,
        menu2: String?,
        menu3: String?
    ): Result<Array<EngineModel>> {
        return withContext(ioDispatcher) {
            try {
                val items =
                    networkService.menuItemsModels(menu0, menu1, menu2, menu3).execute().body()
                if (items != null) {
                    Result.success(items)
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
