/*
 * Gson deserializer for featured products: it parses the object normally, then sets the id from
 * product_id or from the product link, returning null when neither gives one.
 */
package com.ixvimex.network.model.diagram_group

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import kotlin.text.substringBefore

class ProductItemDeserializer : JsonDeserializer<ProductItem> {
    override fun deserialize(
        productItemJsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ProductItem? {
        val productItemJsonObject = productItemJsonElement?.asJsonObject ?: return null
        // A fresh Gson has no custom adapters, so this parse does not recurse into this
        // deserializer.
        var productItem = Gson().fromJson(productItemJsonObject, ProductItem::class.java) ?: return null
        // Without an explicit id, the id is taken from the "<id>.cfm" segment of the product link
        val productId = if (productItemJsonObject.has("product_id")) {
            // The id is read as a number and stored as its decimal string.
            productItemJsonObject["product_id"].asInt.toString()
        } else {
            val productLink = productItemJsonObject["product_link"]?.asString ?: return null
            val productIdStartIndex = ("[^/]+\\.cfm".toRegex().find(productLink) ?: return null).range
            // For example, a link ending in "/parts/4821.cfm" matches "4821.cfm" and yields
            // "4821".
            productLink.substring(productIdStartIndex).substringBefore(".")
        }
        productItem.id = productId
        return productItem
    }
}
