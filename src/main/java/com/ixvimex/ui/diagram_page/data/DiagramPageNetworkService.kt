/*
 * Loads one diagram page and its parts for an engine. A diagram already in the local database is
 * preferred; otherwise two blocking requests run on the IO dispatcher. The first request fetches
 * the diagram and the second its parts and refnums. These are copied onto the first response
 * before it is mapped to a DiagramEntity and a PartEntity list. The result is stored through
 * saveDiagramPageToDatabase only when both requests returned a body, and every outcome is wrapped
 * in a Result.
 */
package com.ixvimex.ui.diagram_page.data

import com.ixvimex.database.AppDatabase
import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.database.entity.diagram_page.DiagramEntity
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.diagram_page.toDiagramEntity
import com.ixvimex.network.model.diagram_page.toPartEntity
import com.ixvimex.ui.select_engine.model.Engine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DiagramPageNetworkService(
    private val networkService: IxviMexService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun fetchDiagramPage(
        page: DiagramPageEntity,
        engine: Engine,
        cacheData: Boolean = true,
    ): Result<DiagramWithParts> {
        return withContext(ioDispatcher) {
            try {
                // Any stored diagram for page.id is returned as it is. Its parts are not checked,
                // so one cached entry stops all later network fetches for that page.
                val diagramWithParts = AppDatabase.shared.diagramPageDAO().getDiagramsWithParts(page.id)
                if (diagramWithParts != null) {
                    return@withContext Result.success(diagramWithParts)
                }

                val networkResponse = networkService.diagramPage(
                    pageId = page.id,
                    mfgId = engine.mfg.id.toString(),
                    key = "diagram",
                    model = engine.mdl,
                ).execute()

                return@withContext if (networkResponse.body() != null) {
                    // Parts and refnums are requested in a separate call.
                    val diagramPageResponse = networkResponse.body()
                    // A null body here is tolerated. The diagram is still returned, keeping
                    // whatever parts and refnums the first response already carried.
                    val partsResponse = networkService.diagramPage(
                        pageId = page.id,
                        mfgId = engine.mfg.id.toString(),
                        key = "parts,refnums",
                        model = engine.mdl,
                    ).execute().body()

                    if (partsResponse != null) {
                        diagramPageResponse?.parts = partsResponse.parts
                        diagramPageResponse?.refnums = partsResponse.refnums
                    }

                    // Conversion is keyed by page.id. A null result is thrown, caught below and
                    // returned as Result.failure.
                    val diagram = diagramPageResponse?.toDiagramEntity(page.id)

                    if (diagram == null) {
                        throw Exception("Unable to convert Diagram Page Response to Diagram Entity")
                    } else {
                        // Parts are linked to diagram.id rather than page.id, so they follow
                        // whatever id toDiagramEntity assigned.
                        val parts = diagramPageResponse?.parts.orEmpty().map {
                            it.toPartEntity(diagram.id)
                        }

                        // Saving is skipped when the parts call returned no body. Because the
                        // cache check above accepts any stored diagram, storing a page without
                        // those parts would stop later calls from fetching them.
                        if (cacheData && partsResponse != null) {
                            saveDiagramPageToDatabase(diagram, parts)
                        }

                        Result.success(DiagramWithParts(diagram, parts))
                    }
                } else {
                    Result.failure(Exception("Something went wrong. Please try again later."))
                }
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }

    /**
     * Inserts the diagram before its parts. An exception from either insert reaches
     * fetchDiagramPage's catch and turns an otherwise good fetch into Result.failure.
     */
    private fun saveDiagramPageToDatabase(diagram: DiagramEntity, parts: List<PartEntity>) {
        val diagramPageDao = AppDatabase.shared.diagramPageDAO()
        diagramPageDao.insertDiagram(diagram)
        diagramPageDao.insertParts(parts)
    }
}
