/*
 * Turns one engine JSON object into an Engine by matching its mfg string against MfgAccount ids
 * and then reading a fixed chain of required string fields. Fields are checked in order, groupId
 * through modelName, and the first missing one ends parsing with null. brand and mdl are optional
 * and become null when absent. All values are read as strings, so numeric JSON values arrive as
 * their text form.
 */
package com.ixvimex.utils.gson

import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Builds an [Engine] from its JSON object.
 * Returns null when the manufacturer is unknown or a required field is missing.
 */
class EngineDeserializer : JsonDeserializer<Engine> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Engine? {
        // Only a Kotlin null element gives null here; any non-object element, including a JSON
        // null, makes asJsonObject throw.
        val jsonObject = json?.asJsonObject
        return if (jsonObject == null) {
            null
        } else {
            if (jsonObject.has("mfg")) {
                // Read as text so that both 3 and "3" in the JSON compare equal to an id's string
                // form.
                val mfgId = jsonObject.get("mfg").asString
                var mfgAccount: MfgAccount? = null
                // Linear scan over all accounts; the first whose id, turned to a string, equals
                // mfgId wins, e.g. mfg "2" picks the account with id 2.
                for (mfg in MfgAccount.values()) {
                    if (mfg.id.toString() == mfgId) {
                        mfgAccount = mfg
                        break
                    }
                }
                // An unrecognised manufacturer stops here before any other field is read.
                if (mfgAccount == null) {
                    return null
                }

                if (jsonObject.has("groupId")) {
                    val groupId = jsonObject.get("groupId").asString
                    // Optional: the indexed get yields null when the key is absent, so brandId may
                    // be null while the rest are present.
                    val brandId = jsonObject["brand"]?.asString
                    // Each nested has-check guards one required field and its else branch returns
                    // null, so a JSON lacking only yearName still yields no Engine.
                    return if (jsonObject.has("productLine")) {
                        val productLine = jsonObject.get("productLine").asString
                        if (jsonObject.has("year")) {
                            val year = jsonObject.get("year").asString
                            if (jsonObject.has("engineType")) {
                                val engineType = jsonObject.get("engineType").asString
                                if (jsonObject.has("model")) {
                                    val model = jsonObject.get("model").asString
                                    if (jsonObject.has("brandName")) {
                                        val brandName = jsonObject.get("brandName").asString
                                        if (jsonObject.has("productLineName")) {
                                            val productLineName =
                                                jsonObject.get("productLineName").asString
                                            if (jsonObject.has("yearName")) {
                                                val yearName = jsonObject.get("yearName").asString
                                                if (jsonObject.has("engineTypeName")) {
                                                    val engineTypeName =
                                                        jsonObject.get("engineTypeName").asString
                                                    if (jsonObject.has("modelName")) {
                                                        val modelName =
                                                            jsonObject.get("modelName").asString
                                                        // Optional like brand; stays null unless the key
                                                        // exists.
                                                        var mdl: String? = null
                                                        if (jsonObject.has("mdl")) {
                                                            mdl = jsonObject.get("mdl").asString
                                                        }
                                                        // Arguments are positional, so their order must stay
                                                        // aligned with Engine's constructor parameters
                                                        // whenever either changes.
                                                        Engine(
                                                            mfgAccount,
                                                            groupId,
                                                            brandId,
                                                            productLine,
                                                            year,
                                                            engineType,
                                                            model,
                                                            brandName,
                                                            productLineName,
                                                            yearName,
                                                            engineTypeName,
                                                            modelName,
                                                            mdl
                                                        )
                                                    } else {
                                                        null
                                                    }
                                                } else {
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}
