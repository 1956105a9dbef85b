/*
 * Fetches the user's order history for a date-range string on the supplied dispatcher and returns
 * the outcome as a Result.
 */
package com.ixvimex.ui.order_history.data

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.order_history.Order
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OrderHistoryNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The blocking execute call runs on ioDispatcher. A null body becomes a failure, and any
     * thrown exception is returned as a failure. A non-null list drops orders with a null status
     * and puts the newest order dates first.
     */
    suspend fun getOrderHistory(dateRange: String): Result<List<Order>> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val resource = networkService.getUserOrderHistory(dateRange).execute().body()
                if (resource != null) {
                    Result.success(
                        resource.filter { it.info.status != null }
                            .sortedByDescending { it.info.orderDate })
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
