/*
 * Callback for a tapped diagram page, with its adapter position.
 */
package com.ixvimex.ui.diagram_group

import com.ixvimex.database.entity.diagram_group.DiagramPageEntity

interface OnDiagramPageClickListener {
    fun onDiagramPageClicked(item: DiagramPageEntity, index: Int)
}
