/*
 * Shows a section header row by writing its title, upper-cased, into the header layout's title
 * view.
 */
package com.ixvimex.ui.help

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentSelectOptionHeaderBinding

import java.util.Locale

class DocumentSectionHeaderViewHolder(binding: FragmentSelectOptionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    private val title: TextView = binding.headerTitle

    fun bind(item: DocumentSection.Header) {
        // Locale.ROOT keeps the casing the same whatever the device language is.
        title.text = item.title.uppercase(Locale.ROOT)
    }
}
