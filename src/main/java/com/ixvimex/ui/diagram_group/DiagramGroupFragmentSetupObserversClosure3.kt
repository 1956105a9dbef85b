/*
 * Runs on each emission of the group's pages and products. A null emission is ignored. Otherwise
 * it shows the list and hides the progress bar and error stub. It then sets the action bar title
 * to the group name and the subtitle to the engine model in upper case. Next it adds a grid
 * decoration whose spacing comes from dimension resources and Utils padding calculations. Finally
 * it installs a new adapter over all items with headers, and it stores that adapter on the
 * fragment.
 */
package com.ixvimex.ui.diagram_group

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.ixvimex.R
import com.ixvimex.database.entity.diagram_group.DiagramGroupPagesAndProducts
import com.ixvimex.ui._shared.ErrorStubView
import com.ixvimex.utils.Utils

import java.util.Locale

/**
 * Observes products and updates the UI accordingly.
 */
internal class DiagramGroupFragmentSetupObserversClosure3(
    private val recyclerView: RecyclerView,
    private val loadingProgressBar: ProgressBar,
    private val errorTextView: ErrorStubView,
    private val fragment: DiagramGroupFragment
) : (DiagramGroupPagesAndProducts?) -> Unit {
    override fun invoke(products: DiagramGroupPagesAndProducts?) {
        // Null means no data yet, so the views keep whatever state they already show.
        if (products == null) return
        recyclerView.visibility = View.VISIBLE
        loadingProgressBar.visibility = View.GONE
        errorTextView.visibility = View.GONE

        (fragment.activity as? AppCompatActivity)?.supportActionBar?.title =
            products.group.name
        (fragment.activity as? AppCompatActivity)?.supportActionBar?.subtitle =
            fragment.viewModel.engine.model.uppercase(Locale.ROOT)

        // getDimensionPixelSize gives a whole pixel count, while the two paddings below are
        // truncated with toInt.
        val padding: Int = fragment.resources.getDimensionPixelSize(
            R.dimen.diagram_group_list_margin
        )

        val verticalSpaceBetweenBorderAndContent: Int = Utils.calculateVerticalPadding(
            fragment.resources.getDimension(R.dimen.card_elevation),
            fragment.resources.getDimension(R.dimen.diagram_page_card_corner_radius),
            true
        ).toInt()

        val horizontalSpaceBetweenBorderAndContent: Int = Utils.calculateHorizontalPadding(
            fragment.resources.getDimension(R.dimen.card_elevation),
            fragment.resources.getDimension(R.dimen.diagram_page_card_corner_radius),
            true
        ).toInt()

        // The decoration receives the full count including headers, matching the list handed to
        // the adapter below.
        recyclerView.addItemDecoration(
            GridItemDecoration(
                products.allItemsWithHeaders.size,
                2,
                padding,
                verticalSpaceBetweenBorderAndContent,
                horizontalSpaceBetweenBorderAndContent
            )
        )

        // The fragment is cast to both click-listener interfaces and throws ClassCastException if
        // it lacks either; isGridLayout must already hold a value or the !! throws.
        fragment.mAdapter = DiagramGroupRecyclerViewAdapter(
            products.allItemsWithHeaders,
            fragment as OnDiagramPageClickListener,
            fragment as OnProductItemClickListener,
            fragment.isGridLayout.value!!
        )
        recyclerView.adapter = fragment.mAdapter

        // The whole new list, from position 0 to its size, is reported as inserted.
        fragment.mAdapter.notifyItemRangeInserted(0, products.allItemsWithHeaders.size)
    }
}
