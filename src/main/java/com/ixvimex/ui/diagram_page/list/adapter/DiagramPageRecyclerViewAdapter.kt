/*
 * Shows a page's mixed list of diagram, header and part rows in a RecyclerView. Each list item
 * subtype maps to a layout resource ID that also serves as its view type. onCreateViewHolder
 * inflates the binding for that ID, and onBindViewHolder gives the row's data to the matching
 * holder. Diagram and part holders also get the current click listener; header holders get only
 * text.
 */
package com.ixvimex.ui.diagram_page.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_page.DiagramEntity
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.databinding.FragmentDiagramPageDiagramHeaderBinding
import com.ixvimex.databinding.FragmentDiagramPageHeaderItemBinding
import com.ixvimex.databinding.FragmentDiagramPagePartItemBinding
import com.ixvimex.ui.diagram_page.list.view_holder.DiagramPageDiagramHolder
import com.ixvimex.ui.diagram_page.list.view_holder.DiagramPageHeaderItemHolder
import com.ixvimex.ui.diagram_page.list.view_holder.DiagramPagePartItemHolder
import com.ixvimex.ui.diagram_page.view_model.DiagramPageViewModel

class DiagramPageRecyclerViewAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assignment notifies, and it rebinds every row with no diffing, so changes must arrive
     * as a new list.
     */
    var list: List<DiagramPageViewModel.DiagramPageListItem> =
        emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Its value at bind time is passed into each holder. Rows bound earlier keep the listener they
     * were given until they are bound again.
     */
    private var clickListener: ((action: Action) -> Unit)? = null

    /**
     * Events carried through clickListener, each holding the tapped diagram or part entity.
     */
    sealed class Action {
        data class TapOnDiagram(val diagram: DiagramEntity) : Action()
        data class TapOnPart(val part: PartEntity) : Action()
    }

    fun getClickListener(): ((action: Action) -> Unit)? {
        return clickListener
    }

    fun setClickListener(clickListener: ((action: Action) -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout ID returned by getItemViewType, so each branch must match one
        // returned there. Any other value throws.
        when (viewType) {
            R.layout.fragment_diagram_page_diagram_header -> {
                return DiagramPageDiagramHolder(
                    FragmentDiagramPageDiagramHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_diagram_page_header_item -> {
                return DiagramPageHeaderItemHolder(
                    FragmentDiagramPageHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_diagram_page_part_item -> {
                return DiagramPagePartItemHolder(
                    FragmentDiagramPagePartItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder cast only works if getItemViewType chose the holder for this same item type.
        // If the two mappings diverge, it throws ClassCastException.
        when (list[position]) {
            is DiagramPageViewModel.DiagramPageListItem.DiagramItem -> {
                (holder as DiagramPageDiagramHolder).bind(
                    (list[position] as DiagramPageViewModel.DiagramPageListItem.DiagramItem).diagram,
                    clickListener
                )
            }
            is DiagramPageViewModel.DiagramPageListItem.PartItem -> {
                (holder as DiagramPagePartItemHolder).bind(
                    (list[position] as DiagramPageViewModel.DiagramPageListItem.PartItem).part,
                    clickListener
                )
            }
            is DiagramPageViewModel.DiagramPageListItem.HeaderItem -> {
                (holder as DiagramPageHeaderItemHolder).bind(
                    (list[position] as DiagramPageViewModel.DiagramPageListItem.HeaderItem).text
                )
            }
        }
    }

    /**
     * For example, a PartItem gives R.layout.fragment_diagram_page_part_item, which becomes a
     * DiagramPagePartItemHolder. The when is exhaustive with no else, so a new item subtype will
     * not compile here until it is mapped.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is DiagramPageViewModel.DiagramPageListItem.DiagramItem -> R.layout.fragment_diagram_page_diagram_header
            is DiagramPageViewModel.DiagramPageListItem.HeaderItem -> R.layout.fragment_diagram_page_header_item
            is DiagramPageViewModel.DiagramPageListItem.PartItem -> R.layout.fragment_diagram_page_part_item

        }
    }

    override fun getItemCount(): Int = list.size
}
