/*
 * Lets the home screen read, change or clear the current engine through the shared EngineStore,
 * whose LiveData it republishes as engineState. Clearing first deletes cached diagram data in a
 * background coroutine, and only then sets the engine to null.
 */
package com.ixvimex.ui.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvimex.database.AppDatabase
import com.ixvimex.store.EngineStore
import com.ixvimex.ui.select_engine.model.Engine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    //live data for tracking engine state
    private val _engineState: MutableLiveData<Engine> = EngineStore.shared.engineLiveData
    val engineState: LiveData<Engine> = _engineState

    init {
        // Seeds the shared LiveData with the store's current engine; postValue delivers it later
        // on the main thread.
        _engineState.postValue(EngineStore.shared.engine)
    }

    fun setEngine(engine: Engine) {
        EngineStore.shared.engine = engine
    }

    fun clearEngine(){
        EngineStore.shared.engine?.groupId?.let { id ->
            GlobalScope.launch {
                val groupDAO = AppDatabase.shared.diagramGroupDAO()
                val diagramDAO = AppDatabase.shared.diagramPageDAO()

                //clear the cached diagram groups and pages
                groupDAO.deleteDiagramGroupBy(arrayListOf(id))
                // This deletes every cached diagram page, not only the pages of the cleared group.
                diagramDAO.deleteAllDiagrams()

                //set to null on the main looper
                Handler(Looper.getMainLooper()).post {
                    EngineStore.shared.engine = null
                }
            }
        } ?: run {
            //clear without local database clear
            EngineStore.shared.engine = null
        }
    }
}
