/*
 * Binds one diagram page row: its title, an optional rounded image and a click that reports the
 * page and its adapter position.
 */
package com.ixvimex.ui.diagram_group

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.databinding.FragmentDiagramGroupPageItemBinding
import com.ixvimex.extensions.loadImageAndMakeRound

class DiagramPageHolder(binding: FragmentDiagramGroupPageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title: TextView = binding.diagramPageTitle
    private val imageView: ImageView = binding.diagramPageImage

    fun bind(
        item: DiagramPageEntity,
        position: Int,
        clickListener: OnDiagramPageClickListener?
    ) {
        title.text = item.title
        // The image is loaded only when imageURL is non-null. A null URL leaves the image view
        // unchanged.
        item.imageURL?.let { item ->
            imageView.loadImageAndMakeRound(item, null)
        }
        // The position is captured at bind time, so the listener receives the index the row had
        // when it was bound.
        itemView.setOnClickListener { clickListener?.onDiagramPageClicked(item, position) }
    }
}
