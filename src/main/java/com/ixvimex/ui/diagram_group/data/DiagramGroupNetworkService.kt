/*
 * Loads a diagram group for an engine. It reads the local database first and otherwise falls back
 * to a blocking network call on the injected IO dispatcher. fetchDiagramGroup checks the cache,
 * picks one of two endpoints through generateNetworkCall, and maps the response into a group
 * entity plus page and product lists. It can store these in one transaction through
 * saveDiagramGroupToDatabase. Every outcome, thrown exceptions included, comes back as a Result
 * rather than being thrown to the caller.
 */
package com.ixvimex.ui.diagram_group.data

import com.ixvimex.database.AppDatabase
import com.ixvimex.database.entity.diagram_group.DiagramGroupEntity
import com.ixvimex.database.entity.diagram_group.DiagramGroupPagesAndProducts
import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.diagram_group.DiagramGroupResponse
import com.ixvimex.network.model.diagram_group.toDiagramPageRecord
import com.ixvimex.network.model.diagram_group.toProductItemRecord
import com.ixvimex.ui.select_engine.model.Engine

import retrofit2.Call

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DiagramGroupNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun fetchDiagramGroup(
        engine: Engine,
        cacheData: Boolean = true,
    ): Result<DiagramGroupPagesAndProducts> {
        return withContext(ioDispatcher) {
            try {
                // The cache key is engine.groupId. A stored group is used only when it exists and
                // its hasData is true; otherwise the network is queried.
                val diagramGroup = AppDatabase.shared.diagramGroupDAO().getDiagramsGroupPages(engine.groupId)
                if (diagramGroup != null && diagramGroup.hasData) {
                    return@withContext Result.success(diagramGroup)
                }

                // execute() blocks the calling thread, which is why the whole body runs inside
                // withContext(ioDispatcher). IO errors thrown here reach the catch below and
                // become Result.failure.
                val networkResponse = generateNetworkCall(engine).execute()

                // With Retrofit, a non-2xx response has a null body, so HTTP errors also take the
                // else branch and give the generic failure.
                return@withContext if (networkResponse.body() != null) {
                    val diagramGroupResponse = networkResponse.body()

                    // A missing or empty groupInfoArray does not fail the fetch; the group name
                    // falls back to an empty string.
                    val diagramGroupRecord = DiagramGroupEntity(
                        id = engine.groupId,
                        name = diagramGroupResponse?.groupInfoArray?.firstOrNull()?.title ?: "",
                    )

                    val pages = diagramGroupResponse?.pages?.map { page ->
                        page.toDiagramPageRecord(engine.groupId)
                    } ?: emptyList()

                    // Null product entries are dropped before mapping, while pages are mapped as
                    // received. Either list becomes empty when its field is absent.
                    val productItems = diagramGroupResponse?.productItems?.filterNotNull()?.map { productItem ->
                        productItem.toProductItemRecord(engine.groupId)
                    } ?: emptyList()

                    // With cacheData false the mapped data is returned but not stored, so the next
                    // call goes to the network again.
                    if (cacheData) {
                        saveDiagramGroupToDatabase(diagramGroupRecord, pages, productItems)
                    }

                    Result.success(DiagramGroupPagesAndProducts(diagramGroupRecord, pages, productItems))
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }

    /**
     * A non-null brand selects the endpoint keyed by brand, product line, year and model.
     * Otherwise the other endpoint is called with groupId, the manufacturer id as a string, and
     * mdl.
     */
    private fun generateNetworkCall(engine: Engine): Call<DiagramGroupResponse> {
        if (engine.brand != null) {
            return networkService.diagramGroup(
                brand = engine.brand,
                productLine = engine.productLine,
                type = engine.year,
                family = engine.model,
            )
        }

        return networkService.diagramGroupOld(
            groupId = engine.groupId,
            mfgId = engine.mfg.id.toString(),
            model = engine.mdl,
        )
    }

    private fun saveDiagramGroupToDatabase(
        diagramGroup: DiagramGroupEntity,
        pages: List<DiagramPageEntity>,
        products: List<ProductItemEntity>,
    ) {
        val diagramGroupDAO = AppDatabase.shared.diagramGroupDAO()

        // runInTransaction makes the three inserts all-or-nothing. If one throws, the exception
        // reaches fetchDiagramGroup's catch, and the fetched data is reported as a failure.
        AppDatabase.shared.runInTransaction {
            diagramGroupDAO.insertDiagramGroup(diagramGroup)
            diagramGroupDAO.insertPages(pages)
            diagramGroupDAO.insertProducts(products)
        }
    }
}
