/*
 * Top-level diagram group payload: group info entries, diagram pages and featured product items,
 * each parsed from renamed JSON keys.
 */
package com.ixvimex.network.model.diagram_group

import com.google.gson.annotations.SerializedName

data class DiagramGroupResponse(
    @SerializedName("group_info")
    val groupInfoArray: List<DiagramGroupInfo>,
    val pages: List<DiagramPage>,
    @SerializedName("featured_items")
    val productItems: List<ProductItem>
)
