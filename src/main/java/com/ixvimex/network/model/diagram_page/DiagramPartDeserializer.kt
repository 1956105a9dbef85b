/*
 * Turns one part JSON object into a DiagramPagePart for Gson. A missing name makes the whole part
 * null. Optional fields such as sku, notes, discount_text and the odoo ids become null when the
 * key is absent or holds JSON null. The product id, level number and ship class each have their
 * own fallback rules, so a bad value in those fields never rejects the part.
 */
package com.ixvimex.network.model.diagram_page

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import timber.log.Timber

class DiagramPartDeserializer : JsonDeserializer<DiagramPagePart> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DiagramPagePart? {
        val jsonObject = json?.asJsonObject?:return null

        // Prefer product_id, fall back to original_product_id
        val productID = if(jsonObject.has("product_id")){
            try{
                // If product_id is present but not an int, for example "abc", this throws and the
                // catch tries original_product_id instead. Given
                // {"product_id":"abc","original_product_id":42}, the id is 42.
                jsonObject["product_id"].asInt
            }catch (e: Exception){
                Timber.tag("DiagramPartDeserializer").d("product_id " + e.localizedMessage)
                // runCatching keeps a bad fallback from escaping; the id then ends up null.
                runCatching { jsonObject["original_product_id"].asInt }.getOrNull()
            }
        }else if(jsonObject.has("original_product_id")){
            try{
                // Reached only when product_id is absent; an unparsable value here is logged and
                // gives null.
                jsonObject["original_product_id"].asInt
            }catch (e: Exception){
                Timber.tag("DiagramPartDeserializer").d("original_product_id " + e.localizedMessage)
                null
            }
        }else null

        val productName = jsonObject["name"]?.asString?:return null

        val sku =  jsonObject["sku"]?.asString

        // takeIf filters JSON null before asInt; without it, asInt would throw on a JsonNull
        // element.
        val odooProdTemplateID =  jsonObject["odoo_product_template_id"]?.takeIf { !it.isJsonNull }?.asInt

        val odooProdProdId =  jsonObject["odoo_product_product_id"]?.takeIf { !it.isJsonNull }?.asInt

        val lineDescription = jsonObject["linedescr"].asString?:return null

        val notes = jsonObject["notes"]?.takeIf { !it.isJsonNull }?.asString

        val basePrice = jsonObject["base_price"].asString?:return null

        val retailPrice = jsonObject["retail_price"].asString?:return null

        val discountText = jsonObject["discount_text"]?.takeIf { !it.isJsonNull }?.asString

        val iconURL = jsonObject["sm_image"].asString?:return null

        val partReferenceNum = jsonObject["refno"].asString?:return null

        val partNumber = jsonObject["partno"].asString?:return null

        val lineNumber = jsonObject["lineno"].asInt

        // Defaults to 0 when missing or unparsable
        var levelNumber = 0
        if(jsonObject.has("levelno")) {
            try{
                // A value such as "x" makes asInt throw; the catch logs it and levelNumber stays
                // 0.
                levelNumber = jsonObject["levelno"].asInt
            }catch(e: Exception){
                Timber.tag("DiagramPartDeserializer").d("levelNumber parse error " + e.localizedMessage)
            }
        }

        // Unknown values map to null
        val shipClass = when(jsonObject["ship_class"]?.takeIf { !it.isJsonNull }?.asString){
            // The match is on the wire value ("now", "possible_delays"), not the constant name. An
            // unknown value such as "soon" gives null here, while ShipClass.create would give
            // NEVER.
            ShipClass.NOW.value -> ShipClass.NOW
            ShipClass.LATER.value -> ShipClass.LATER
            ShipClass.BACKORDERED.value -> ShipClass.BACKORDERED
            ShipClass.NEVER.value -> ShipClass.NEVER
            ShipClass.POSSIBLE_DELAYS.value -> ShipClass.POSSIBLE_DELAYS
            else -> null
        }

        val shipStatus = jsonObject["ship_status"].asString?:return null

        // productID, sku, notes, discountText, the two odoo ids and shipClass may be null; the
        // other values were either required above or given defaults.
        return DiagramPagePart(
            id = productID, //Nullable
            name = productName,
            sku = sku,
            odooProductVariantId = odooProdProdId,
            odooProductTemplateId = odooProdTemplateID,
            lineNumber = lineNumber,
            levelNumber = levelNumber,
            lineDescription = lineDescription,
            notes = notes,
            basePrice = basePrice,
            retailPrice = retailPrice,
            discountText = discountText, //Nullable
            imageURL = iconURL,
            refNumber = partReferenceNum,
            partNumber = partNumber,
            shipClass = shipClass, //Nullable
            shipStatus = shipStatus
        )
    }
}
