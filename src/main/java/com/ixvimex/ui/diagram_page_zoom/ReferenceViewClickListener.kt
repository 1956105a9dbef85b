/*
 * Callback that DiagramView invokes with the part whose marker was just selected.
 */
package com.ixvimex.ui.diagram_page_zoom

import com.ixvimex.database.entity.diagram_page.PartEntity

interface ReferenceViewClickListener {
    fun onReferenceViewClicked(part: PartEntity)
}
