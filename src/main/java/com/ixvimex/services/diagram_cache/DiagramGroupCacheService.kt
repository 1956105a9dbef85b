/*
 * Downloads one engine's diagram group and its diagram pages into the local Room database,
 * reporting progress through LiveData. cacheDiagramGroup claims currentEngine, then in a
 * background coroutine loads or fetches the page list, fetches each uncached page with
 * fetchDiagram, and posts a DiagramGroupCacheState after each step. Its failure and finish
 * branches post a final state and clear currentEngine on the main thread so a later call can
 * start.
 */
package com.ixvimex.services.diagram_cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvimex.database.AppDatabase
import com.ixvimex.database.entity.diagram_group.DiagramGroupEntity
import com.ixvimex.database.entity.diagram_group.DiagramGroupPagesAndProducts
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.ResponseError
import com.ixvimex.network.model.diagram_group.toDiagramPageRecord
import com.ixvimex.network.model.diagram_group.toProductItemRecord
import com.ixvimex.network.model.diagram_page.DiagramPageResponse
import com.ixvimex.network.model.diagram_page.toDiagramEntity
import com.ixvimex.network.model.diagram_page.toPartEntity
import com.ixvimex.ui.select_engine.model.Engine
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

object DiagramGroupCacheService {

    // Set by the Application with its context, so the token chain can attest.
    lateinit var networkService: IxviMexService

    /**
     * Non-null while a run is in progress; it makes any second call return at once, even for a
     * different engine.
     */
    private var currentEngine: Engine? = null

    /**
     * Written only with postValue from the coroutine, so observers may see just the latest value.
     * isFinished is true after both failure and success; only success posts 100.
     */
    private val _cacheState  = MutableLiveData<DiagramGroupCacheState>()
    val cacheState: LiveData<DiagramGroupCacheState> = _cacheState

    fun cacheDiagramGroup(engine: Engine) {

        currentEngine?.let { return }
        currentEngine = engine

        // The default dispatcher keeps blocking DAO queries and execute() calls off the main
        // thread; the run is tied to no lifecycle.
        GlobalScope.launch {
            // DAO & Records
            val diagramGroupDAO = AppDatabase.shared.diagramGroupDAO()
            val diagramPageDAO = AppDatabase.shared.diagramPageDAO()
            var diagramGroupPagesAndProducts = diagramGroupDAO.getDiagramsGroupPages(engine.groupId)

            // PREPARE CACHE
            _cacheState.postValue(DiagramGroupCacheState(true, false, 0f))

            // CHECK FOR & RETRIEVE DIAGRAM GROUP - ~10% of progress
            if (diagramGroupPagesAndProducts == null || !diagramGroupPagesAndProducts.hasData) {
                // Engines with a brand use diagramGroup; otherwise the older call keyed by
                // groupId, manufacturer id and mdl.
                val diagramGroupCall =
                    if (engine.brand != null) networkService.diagramGroup(
                        engine.brand, engine.productLine, engine.year, engine.model
                    )
                    else networkService.diagramGroupOld(
                        engine.groupId, engine.mfg.id.toString(), engine.mdl
                    )
                // GET DIAGRAM GROUP RESPONSE
                val response = try {
                    diagramGroupCall.execute()
                } catch (e: IOException) {
                    // A network failure is reported at 10, the share given to the group step, and
                    // releasing currentEngine lets the user retry.
                    _cacheState.postValue(DiagramGroupCacheState(false, true, 10f))
                    Handler(Looper.getMainLooper()).post { currentEngine = null }
                    return@launch
                }
                if (!response.isSuccessful) {
                    _cacheState.postValue(DiagramGroupCacheState(false, true, 10f))
                    Handler(Looper.getMainLooper()).post { currentEngine = null }
                    return@launch
                }

                // SAVE TO DATABASE
                response.body()?.let {
                    val diagramGroupDao = AppDatabase.shared.diagramGroupDAO()
                    val diagramGroupEntity = DiagramGroupEntity(
                        engine.groupId, it.groupInfoArray.firstOrNull()?.title ?: ""
                    )
                    val pageRecords = it.pages.map { p -> p.toDiagramPageRecord(engine.groupId) }
                    val productItemRecords = it.productItems.map { p -> p.toProductItemRecord(engine.groupId) }
                    // Group, pages and products are written in one transaction, so a failing
                    // insert stores none of them.
                    AppDatabase.shared.runInTransaction {
                        diagramGroupDao.apply {
                            insertDiagramGroup(diagramGroupEntity)
                            insertPages(pageRecords)
                            insertProducts(productItemRecords)
                        }
                    }
                    diagramGroupPagesAndProducts = DiagramGroupPagesAndProducts(diagramGroupEntity, pageRecords, productItemRecords)
                }
            }

            // 10% complete
            _cacheState.postValue(DiagramGroupCacheState(true, false, 10f))

            // FETCH DIAGRAM FOR EACH PAGE - ~90% of progress
            val totalPages = diagramGroupPagesAndProducts!!.pages.size
            // Progress spans 10 to 100 in equal steps; with 4 pages, index 0 gives 10 + 1/4 × 90 =
            // 32.5 and index 3 gives 100. Cached pages are skipped and post nothing.
            for ((index, pageRecord) in diagramGroupPagesAndProducts!!.pages.withIndex()) {

                // update progress view as tasks complete
                val currentProgress = minOf(10f + (index + 1f) / totalPages * 90, 100f)

                // Only load diagram if diagram is not in cache
                if (diagramPageDAO.getDiagramsWithParts(pageRecord.id) == null) {
                    // Any failure, including a null conversion result, stops the run; pages stored
                    // so far stay cached and are skipped next time.
                    try {
                        val response = fetchDiagram(pageRecord.id, engine)
                        val diagramEntity = response.toDiagramEntity(pageRecord.id) ?: throw Exception("Unable to convert Diagram Page Response to Diagram Entity")
                        val parts = response.parts.map { it.toPartEntity(diagramEntity.id) }
                        diagramPageDAO.apply {
                            insertDiagram(diagramEntity)
                            insertParts(parts)
                        }
                        _cacheState.postValue(DiagramGroupCacheState(true, false, currentProgress))
                    } catch (e: Exception) {
                        // Failure reports progress at the start of the failing page: index 2 of 4
                        // posts 10 + 2/4 × 90 = 55.
                        _cacheState.postValue(DiagramGroupCacheState(false, true, minOf(10f + index.toFloat() / totalPages * 90, 100f)))
                        Handler(Looper.getMainLooper()).post { currentEngine = null }
                        return@launch
                    }
                }
            }
            // Also reached directly when the group has no pages.
            _cacheState.postValue(DiagramGroupCacheState(false, true, 100f))
            Handler(Looper.getMainLooper()).post { currentEngine = null }
        }
    }

    /**
     * Makes two blocking requests for the same page, one for the diagram and one for parts and
     * refnums, and copies the second's lists onto the first body. The first must return a success
     * status; the second need only have a body.
     */
    private fun fetchDiagram(pageId: String, engine: Engine): DiagramPageResponse {
        val diagramResponse = networkService.diagramPage(
            pageId, engine.mfg.id.toString(), "diagram", engine.mdl
        ).execute()

        if (!diagramResponse.isSuccessful) {
            // Resolves to the private error below, since members take precedence over default
            // imports; a body Gson can't parse throws, which the caller also treats as failure.
            val error = diagramResponse.errorBody()?.let { error(it) }
            val errorMessage = error?.error + "(" + error?.message + ")"
            throw Exception("Unable to load diagram page\nTry again later\n\n" + errorMessage)
        }
        val diagramResponseBody = diagramResponse.body() ?: throw Exception("Unable to load diagram page\nTry again later\n\nDiagram page body is null")

        val partsCall = networkService.diagramPage(
            pageId, engine.mfg.id.toString(), "parts,refnums", engine.mdl
        ).execute()

        if (partsCall.body() == null) throw Exception("Unable to load diagram page\nTry again later\n\nDiagram parts body is null")

        partsCall.body()?.let {
            diagramResponseBody.parts = it.parts
            diagramResponseBody.refnums = it.refnums
        }

        return diagramResponseBody
    }

    /**
     * The anonymous TypeToken subclass hands Gson the ResponseError type.
     */
    private fun error(responseBody: ResponseBody) : ResponseError {
        val type = object : TypeToken<ResponseError>() {}.type
        return Gson().fromJson(responseBody.charStream(), type)
    }
}
