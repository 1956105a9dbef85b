/*
 * Holds one engine entry that Gson builds from JSON, where several keys differ from the property
 * names, such as "result" feeding name.
 */
package com.ixvimex.network.model.engine

import com.ixvimex.ui.select_engine.model.MfgAccount
import com.google.gson.annotations.SerializedName

/**
 * Gson fills mfgAccount as a nested object from "mfg_account_id".
 */
data class EngineModel(
    @SerializedName("result")
    val name: String,
    @SerializedName("menu_id")
    val path: String,
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("group_menu_id")
    val groupMenuId: Int,
    @SerializedName("mfg_account_id")
    val mfgAccount: MfgAccount,
    @SerializedName("mdl")
    val mdl: String
)
