/*
 * Persists the selected engine as JSON and announces each change through LiveData. setEngine
 * writes or clears the stored JSON and then posts the new value, including null, so observers also
 * see clears. getEngine reads the JSON back through a Gson set up with EngineDeserializer, so
 * reading and writing go through different serialisation paths.
 */
package com.ixvimex.store

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.utils.gson.EngineDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class EngineStore private constructor(context: Context) : BaseStore(context, STORE_KEY) {

    companion object {
        lateinit var shared: EngineStore
        private const val STORE_KEY = "com.ixvimex.engine.store"
        private const val ENGINE_KEY = "engine"

        fun initialise(context: Context) {
            shared = EngineStore(context = context)
        }
    }

    val engineLiveData = MutableLiveData<Engine>()

    var engine: Engine?
        @JvmName("engineValue") get() = getEngine()
        @JvmName("engineUpdate") set(value) = setEngine(value)

    fun getEngine(): Engine? {
        val jsonString = getString(ENGINE_KEY, null)
        val gson = GsonBuilder()
            .registerTypeAdapter(Engine::class.java, EngineDeserializer())
            .create()
        // Gson returns null when the stored string is absent, so an unset engine yields null.
        return  gson.fromJson(jsonString, Engine::class.java)
    }

    fun setEngine(newEngine: Engine?) {
        if (newEngine == null)
            removeString(ENGINE_KEY)
        else {
            val string = Gson().toJson(newEngine)
            putString(ENGINE_KEY, string)
        }

        engineLiveData.postValue(newEngine)
    }
}
