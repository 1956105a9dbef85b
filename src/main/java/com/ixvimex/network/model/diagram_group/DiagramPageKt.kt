/*
 * Converts a parsed diagram page into its database entity under a given group id.
 */
@file:JvmName("DiagramPageKt")

package com.ixvimex.network.model.diagram_group

import com.ixvimex.database.entity.diagram_group.DiagramPageEntity

fun DiagramPage.toDiagramPageRecord(diagramGroupId: String) =
    DiagramPageEntity(id, diagramGroupId, title, url)
