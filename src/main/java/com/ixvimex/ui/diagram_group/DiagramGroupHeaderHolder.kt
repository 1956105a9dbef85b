/*
 * Keeps the title TextView from the header binding, so bind can set each header's text without
 * finding the view again every time a row is bound.
 */
package com.ixvimex.ui.diagram_group

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentDiagramGroupHeaderBinding

/**
 * ViewHolder for diagram group headers.
 */
class DiagramGroupHeaderHolder(binding: FragmentDiagramGroupHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val titleTextView: TextView = binding.diagramGroupHeaderTitle

    fun bind(title: String) {
        titleTextView.text = title
    }
}
