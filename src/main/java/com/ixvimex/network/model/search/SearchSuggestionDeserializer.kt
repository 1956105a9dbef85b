/*
 * Turns a search suggestion JSON object into a SearchSuggestionResponse. Engine entries come from
 * one of two keys and products from a third, and each is parsed by a fresh Gson into an array and
 * then a list.
 */
package com.ixvimex.network.model.search

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class SearchSuggestionDeserializer : JsonDeserializer<SearchSuggestionResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SearchSuggestionResponse? {
        // A null element gives a null response, and a non-object element makes asJsonObject throw.
        val root = json?.asJsonObject ?: return null

        // Engine suggestions come as "models" or, failing that, as "serial_and_models"
        val modelsJsonArray = root.getAsJsonArray("models")
            ?: root.getAsJsonArray("serial_and_models")
            ?: return null

        // Uses a fresh Gson instance, so adapters registered alongside this deserializer don't
        // apply to the nested items.
        val models = Gson()
            .fromJson(
                /* json = */ modelsJsonArray,
                /* classOfT = */ Array<SearchEngine>::class.java
            )

        // A missing products key yields an empty list rather than null.
        val products = root.getAsJsonArray("products")
            ?: JsonArray()

        val productsList = Gson()
            .fromJson(
                /* json = */ products,
                /* classOfT = */ Array<SearchProductItem>::class.java
            ).toList()

        return SearchSuggestionResponse(
            products = productsList, 
            engines = models.toList()
        )
    }
}
