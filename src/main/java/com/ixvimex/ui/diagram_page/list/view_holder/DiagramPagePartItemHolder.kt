/*
 * Fills one part row of the diagram page list from a PartEntity: reference number, notes, SKU and
 * part number, prices with discount, shipping status and image. It then sends row taps to the
 * adapter callback as a TapOnPart action. Each optional field sets its view's visibility in both
 * branches, because holders are reused and a previous part's state would otherwise remain. The
 * shipping text depends on the ship class parsed from the item and, for out-of-stock parts, on the
 * engine held by the shared EngineStore.
 */
package com.ixvimex.ui.diagram_page.list.view_holder

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.databinding.FragmentDiagramPagePartItemBinding
import com.ixvimex.extensions.icon
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.extensions.setLeftIcon
import com.ixvimex.network.model.diagram_page.ShipClass
import com.ixvimex.network.model.diagram_page.isNotInStock
import com.ixvimex.store.EngineStore
import com.ixvimex.ui.diagram_page.list.adapter.DiagramPageRecyclerViewAdapter
import com.ixvimex.ui.select_engine.model.MfgAccount

class DiagramPagePartItemHolder(binding: FragmentDiagramPagePartItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val ref = binding.diagramPartRef
    private val imageView = binding.diagramPartImage
    private val sku = binding.diagramPartSku
    private val skuRedirect = binding.diagramPartSkuRedirect
    private val title = binding.diagramPartTitle
    private val notes = binding.diagramPartNotes
    private val price = binding.diagramPartPrice
    private val retailPrice = binding.diagramPartRetailPrice
    private val discount = binding.diagramPartDiscount
    private val shipStatus = binding.diagramPartShipStatus

    fun bind(item: PartEntity, clickListener: ((DiagramPageRecyclerViewAdapter.Action) -> Unit)?) {
        // title
        title.text = item.lineDescription

        // Ref
        if (item.referrerNumber.isNotBlank()) {
            ref.visibility = View.VISIBLE
            ref.text = item.referrerNumber
        } else {
            ref.visibility = View.GONE
        }

        // Notes
        if (!item.notes.isNullOrBlank()) {
            notes.visibility = View.VISIBLE
            notes.text = itemView.context.getString(R.string.product_notes, item.notes)
        } else {
            notes.visibility = View.GONE
        }

        // SKU
        if (item.sku.isNullOrEmpty()) {
            // With no SKU, the part number fills the SKU slot unless it is null or the string "0";
            // in either of those cases the slot is hidden.
            if (item.partNumber != null && item.partNumber != "0") {
                sku.visibility = View.VISIBLE
                sku.text = item.partNumber
                skuRedirect.visibility = View.GONE
            } else {
                sku.visibility = View.GONE
                skuRedirect.visibility = View.GONE
            }
        } else {
            sku.visibility = View.VISIBLE
            sku.text = item.sku
            // The redirect line appears only when a part number exists and differs from the SKU.
            // For example, sku "A1" with partNumber "B2" shows both.
            if (item.partNumber != null && item.partNumber != item.sku) {
                skuRedirect.visibility = View.VISIBLE
                skuRedirect.text = item.partNumber
            } else {
                skuRedirect.visibility = View.GONE
                skuRedirect.text = ""
            }
        }

        // Prices
        if (item.basePrice.isNotEmpty()) {
            price.visibility = View.VISIBLE
            price.text = item.basePrice.replace(" ", "")
            // Assigning paintFlags replaces any earlier flags. It runs on every bind, whether or
            // not the retail price ends up visible.
            retailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            if (!item.discountText.isNullOrBlank()) {
                retailPrice.visibility = View.VISIBLE
                discount.visibility = View.VISIBLE
                retailPrice.text = item.retailPrice.replace(" ", "")
                // Drops the last character of the discount text, so "20%" becomes "20". The blank
                // check above ensures at least one character, which keeps the range valid.
                discount.text = item.discountText.substring(0, item.discountText.lastIndex)
            } else {
                retailPrice.visibility = View.GONE
                discount.visibility = View.GONE
            }
        } else {
            price.visibility = View.GONE
            retailPrice.visibility = View.GONE
            discount.visibility = View.GONE
        }

        // Ship Status
        val sc = ShipClass.create(item.shipClass ?: "")
        if (item.shipStatus.isEmpty() && sc == ShipClass.NEVER) {
            shipStatus.text = itemView.context.getString(R.string.not_available_for_purchase)
        } else if (sc.isNotInStock()) {
            val engine = EngineStore.shared.getEngine()
            // For out-of-stock parts, a MERCURY engine gets a fixed lead-time message. Any other
            // engine, or no engine, keeps the item's own status.
            if (engine?.mfg == MfgAccount.MERCURY) {
                shipStatus.text = itemView.resources.getString(R.string.leaves_in_6_8_days)
            } else {
                shipStatus.text = item.shipStatus
            }
        } else {
            shipStatus.text = item.shipStatus
        }
        // The colour and icon come from the ship class whichever branch ran above.
        // Color.parseColor throws if the colour string can't be parsed.
        shipStatus.setTextColor(Color.parseColor(sc.color))
        shipStatus.setLeftIcon(sc.icon(), Color.parseColor(sc.color))


        // Image
        val imageURL = item.imageURL
        if (imageURL != null) {
            imageView.loadImageAndMakeRound(imageURL)
        } else {
            // Clearing the drawable stops a reused row from showing the previous part's image.
            imageView.setImageDrawable(null)
        }

        // Click Event
        itemView.setOnClickListener {
            clickListener?.let { click ->
                click(DiagramPageRecyclerViewAdapter.Action.TapOnPart(item))
            }
        }
    }
}
