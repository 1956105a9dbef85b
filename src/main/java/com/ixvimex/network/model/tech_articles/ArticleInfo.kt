/*
 * Gson-mapped tech article metadata; the mfg_account_id key is parsed as a full MfgAccount object,
 * and the engine and service fields are declared nullable.
 */
package com.ixvimex.network.model.tech_articles

import com.ixvimex.ui.select_engine.model.MfgAccount
import com.google.gson.annotations.SerializedName

data class ArticleInfo(
    @SerializedName("article_type")
    val type: String,
    @SerializedName("mfg_account_id")
    val mfgAccount: MfgAccount,
    @SerializedName("engine_type")
    val engineType: String?,
    @SerializedName("service_time")
    val serviceTime: String?,
    @SerializedName("service_difficulty")
    val serviceDifficulty: String?
)
