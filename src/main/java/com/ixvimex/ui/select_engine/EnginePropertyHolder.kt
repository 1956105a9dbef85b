/*
 * Renders one property row of the engine selection list. The row shows the section's localised
 * name as its title, the value text, and a section-specific icon, and it picks the title colour
 * and spinner visibility from the row's state. The adapter calls bind for each position and passes
 * the shared click listener, which the row calls with its item and position when tapped.
 */
package com.ixvimex.ui.select_engine

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentSelectEngineItemBinding
import com.ixvimex.ui.select_engine.model.SelectModelSection
import com.ixvimex.ui.select_engine.model.SelectModelSectionWithValue
import com.ixvimex.ui.select_engine.state.SelectModelSectionState
import com.google.android.material.color.MaterialColors

class EnginePropertyHolder(binding: FragmentSelectEngineItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title: TextView = binding.propertyTitle
    private val value: TextView = binding.propertyValue
    private val icon: ImageView = binding.propertyIcon
    private val loadingIndicator: ProgressBar = binding.propertyProgress

    fun bind(item: SelectModelSectionWithValue, position: Int, clickListener: OnItemClickListener) {
        title.text = item.type.localisedName
        value.text = item.value
        icon.setImageDrawable(
            ResourcesCompat.getDrawable(
                itemView.resources,
                getIconForSection(item.type),
                itemView.context.theme
            )
        )

        // AVAILABLE uses the on-background colour, while LOADING and DISABLED both dim the title
        // to the outline colour. Only LOADING shows the spinner. Black is the fallback if the
        // theme does not resolve the attribute.
        when (item.state) {
            SelectModelSectionState.AVAILABLE -> {
                title.setTextColor(MaterialColors.getColor(itemView.context, R.attr.colorOnBackground, Color.BLACK))
                loadingIndicator.visibility = View.GONE
            }

            SelectModelSectionState.LOADING -> {
                title.setTextColor(MaterialColors.getColor(itemView.context, R.attr.colorOutline, Color.BLACK))
                loadingIndicator.visibility = View.VISIBLE
            }

            SelectModelSectionState.DISABLED -> {
                title.setTextColor(MaterialColors.getColor(itemView.context, R.attr.colorOutline, Color.BLACK))
                loadingIndicator.visibility = View.GONE
            }
        }

        // The click listener is reassigned on every bind, so a recycled row reports the item and
        // position it now shows. LOADING and DISABLED rows get it too, so the listener has to
        // decide whether to act.
        itemView.setOnClickListener { clickListener.onItemClicked(item, position) }
    }

    /**
     * The when has no else branch, so each new section value needs an icon entry here before this
     * compiles.
     */
    private fun getIconForSection(section: SelectModelSection): Int = when (section) {
        SelectModelSection.MANUFACTURER -> R.drawable.ic_baseline_factory_24
        SelectModelSection.PRODUCT_LINE -> R.drawable.ic_baseline_category_24
        SelectModelSection.YEAR -> R.drawable.ic_baseline_date_range_24
        SelectModelSection.ENGINE -> R.drawable.ic_baseline_gears_24
        SelectModelSection.MODEL -> R.drawable.ic_baseline_sell_24
    }
}
