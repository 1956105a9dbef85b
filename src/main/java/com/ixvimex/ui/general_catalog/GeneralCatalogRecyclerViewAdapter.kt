/*
 * Fills a grid with the child categories of one root catalog. Each cell shows the category name
 * and a drawable chosen from the category's brand, and a tap goes to the listener. Both the item
 * count and each bound item come from a fresh childCategories() call, so a position points at the
 * right item only while that list keeps its order.
 */
package com.ixvimex.ui.general_catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentGeneralCatalogItemBinding
import com.ixvimex.extensions.resIdByName
import com.ixvimex.ui.general_catalog.data.BrandCatalog
import com.ixvimex.ui.general_catalog.data.Category
import com.ixvimex.ui.general_catalog.data.RootCatalogItem

class GeneralCatalogRecyclerViewAdapter(
    private val catalog: RootCatalogItem,
    private val categoryClickListener: OnCategoryClickListener
) : RecyclerView.Adapter<GeneralCatalogRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        FragmentGeneralCatalogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes childCategories() directly, so it must stay below getItemCount().
        holder.bind(catalog.childCategories()[position], categoryClickListener)
    }

    override fun getItemCount(): Int = catalog.childCategories().size


    inner class ViewHolder(binding: FragmentGeneralCatalogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val imageView: ImageView = binding.gcItemImageView
        private val textView: TextView = binding.gcItemTextView

        fun bind(item: Category, clickListener: OnCategoryClickListener) {
            textView.text = item.name
            // Holders are recycled, so the old image is cleared first. Without this, a category
            // with no brand would show the image of the cell that used this holder before.
            imageView.setImageDrawable(null)

            // When create returns null, the cell keeps no image.
            BrandCatalog.create(item.parentId)?.let {
                // Use the brand/catalog specific drawable, or the brand icon if there is none
                try {
                    // The name is the brand name and the catalog name, both lowercased and joined
                    // by an underscore: brand "Abc" in catalog "Pumps" gives "abc_pumps".
                    val cid: Int = imageView.context.resIdByName(
                        "${it.name.lowercase()}_${catalog.name.lowercase()}", "drawable"
                    )
                    imageView.setImageDrawable(
                        AppCompatResources.getDrawable(itemView.context, cid)
                    )
                } catch (e: Exception) {
                    // If looking up or loading that drawable throws anything, the brand's own icon
                    // is used instead.
                    imageView.setImageDrawable(
                        AppCompatResources.getDrawable(itemView.context, it.icon())
                    )
                }
            }
            // layoutPosition is read when the tap happens, not when the cell is bound, so the
            // reported index is the cell's current position.
            itemView.setOnClickListener { clickListener.onCategoryClicked(item, layoutPosition) }
        }

        override fun toString(): String {
            // Adds the shown category name to the default string.
            return super.toString() + " '" + textView.text + "'"
        }
    }
}
