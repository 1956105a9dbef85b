/*
 * Parcelable menu entry whose JSON fields menu_id and result map to value and the optional
 * enginePath.
 */
package com.ixvimex.ui.select_option.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(
    @SerializedName("menu_id")
    val value: String,
    @SerializedName("result")
    val enginePath: String? = null
): Parcelable
