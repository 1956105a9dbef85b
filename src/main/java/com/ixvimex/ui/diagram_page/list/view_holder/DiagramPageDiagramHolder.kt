/*
 * Binds a diagram entry in the diagram page list. It loads the diagram's image URL into the header
 * image view through Coil's shared loader and sends taps on the card to the adapter's callback as
 * a TapOnDiagram action. Each bind enqueues a new asynchronous request and replaces the card's
 * click listener, so a reused holder acts only on the latest diagram.
 */
package com.ixvimex.ui.diagram_page.list.view_holder

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_page.DiagramEntity
import com.ixvimex.databinding.FragmentDiagramPageDiagramHeaderBinding
import com.ixvimex.ui.diagram_page.list.adapter.DiagramPageRecyclerViewAdapter

class DiagramPageDiagramHolder(binding: FragmentDiagramPageDiagramHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    private val imageView = binding.appBarDiagramPageImage
    private val card = binding.diagramPageAppbarImage

    fun bind(diagram: DiagramEntity, clickListener: ((DiagramPageRecyclerViewAdapter.Action) -> Unit)?) {
        val imageURL = diagram.imageURL
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageURL)
            .target(imageView)
            .apply {
                crossfade(true)
                // If loading fails, the placeholder drawable is shown instead.
                error(R.drawable.ic_placeholder)
            }
            .build()
        loader.enqueue(request)

        card.setOnClickListener {
            clickListener?.let { click ->
                click(DiagramPageRecyclerViewAdapter.Action.TapOnDiagram(diagram))
            }
        }
    }
}
