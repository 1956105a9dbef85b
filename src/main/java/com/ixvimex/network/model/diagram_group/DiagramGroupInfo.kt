/*
 * Maps a diagram group's menu id and alternate title from JSON.
 */
package com.ixvimex.network.model.diagram_group

import com.google.gson.annotations.SerializedName

data class DiagramGroupInfo(
    @SerializedName("group_menu_id")
    val id: Int,
    @SerializedName("alt_title")
    val title: String
)
