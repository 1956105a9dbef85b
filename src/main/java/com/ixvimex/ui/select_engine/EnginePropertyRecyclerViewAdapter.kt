/*
 * Adapts a fixed list of section/value pairs to EnginePropertyHolder rows. It inflates a fresh
 * binding for each holder and forwards each bind to the holder with its position and the single
 * click listener given at construction.
 */
package com.ixvimex.ui.select_engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentSelectEngineItemBinding
import com.ixvimex.ui.select_engine.model.SelectModelSectionWithValue

class EnginePropertyRecyclerViewAdapter(
    private val values: List<SelectModelSectionWithValue>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<EnginePropertyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnginePropertyHolder =
        EnginePropertyHolder(
            FragmentSelectEngineItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    /**
     * The position passed here is the one the listener later receives when the row is tapped.
     */
    override fun onBindViewHolder(holder: EnginePropertyHolder, position: Int) =
        holder.bind(values[position], position, itemClickListener)

    override fun getItemCount(): Int = values.size
}
