/*
 * Shows a plain section header string in the diagram page list by writing it into the holder's
 * only title view.
 */
package com.ixvimex.ui.diagram_page.list.view_holder

import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentDiagramPageHeaderItemBinding

class DiagramPageHeaderItemHolder(binding: FragmentDiagramPageHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val title = binding.diagramPageHeaderItemTitle

    fun bind(header: String) {
        title.text = header
    }
}
