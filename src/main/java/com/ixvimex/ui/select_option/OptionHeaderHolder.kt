/*
 * Displays a section header row in the option list by copying the header's title into the bound
 * TextView; it sets no click handling.
 */
package com.ixvimex.ui.select_option

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.databinding.FragmentSelectOptionHeaderBinding
import com.ixvimex.ui.select_option.model.Option

class OptionHeaderHolder(binding: FragmentSelectOptionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title: TextView = binding.headerTitle

    fun bind(item: Option.Header) {
        title.text = item.title
    }
}
