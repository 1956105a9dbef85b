package com.ixvimex.network.model.engine

import com.ixvimex.ui.select_option.model.MenuItem
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializer for [MenuItem] array responses.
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
class MenuItemDeserializer : JsonDeserializer<Array<MenuItem>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Array<MenuItem>? {
        json ?: return null
        var items: Array<MenuItem>? = null

        if (json.isJsonArray) {
            items = Gson().fromJson(json.asJsonArray, Array<MenuItem>::class.java)
        } else if (json.isJsonObject) {
            val jsonAny = json.asJsonObject.getAsJsonArray("items")
            items = Gson().fromJson(jsonAny, Array<MenuItem>::class.java)
        }

        return items
    }

}
