package com.ixvimex.network.model.engine

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializer for [EngineModel] array responses.
 *
 * Response can come in either as `JsonArray`,
 * or `JsonObject` with the layout of:
 *
 * ```
 * {
 *   "items": JsonArray
 * }
 * ```
 */
class EngineModelDeserializer : JsonDeserializer<Array<EngineModel>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Array<EngineModel>? {
        json ?: return null
        var items: Array<EngineModel>? = null

        if (json.isJsonArray) {
            items = Gson().fromJson(json.asJsonArray, Array<EngineModel>::class.java)
        } else if (json.isJsonObject) {
            val jsonAny = json.asJsonObject.getAsJsonArray("items")
            items = Gson().fromJson(jsonAny, Array<EngineModel>::class.java)
        }

        return items
    }

}
