/*
 * Builds a DiagramEntity for the page from the first info entry and all refnums. Returns null when
 * infoList is empty.
 */
@file:JvmName("DiagramPageResponseKt")

package com.ixvimex.network.model.diagram_page

import com.ixvimex.database.entity.diagram_page.DiagramEntity

fun DiagramPageResponse.toDiagramEntity(pageId: String): DiagramEntity? {
    this.infoList.firstOrNull()?.let {
        return DiagramEntity(
            id = pageId,
            title = it.title,
            referrerNumbers = this.refnums,
            imageURL = it.fullImageURL
        )
    } ?: return null
}
