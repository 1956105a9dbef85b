/*
 * Shows one diagram page as a list: it reads the page, engine and cache flag from navigation
 * arguments, gets a DiagramPageViewModel through DiagramPageViewModelFactory and renders each
 * ViewState the model emits. Each state switches which one of the list, loading and error views is
 * visible. Part taps open the product page and diagram taps open the zoom screen. The action bar
 * title and subtitle follow the page, the loaded diagram and the engine.
 */
package com.ixvimex.ui.diagram_page.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvimex.R
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.databinding.FragmentDiagramPageBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.diagram_page.factory.DiagramPageViewModelFactory
import com.ixvimex.ui.diagram_page.list.adapter.DiagramPageRecyclerViewAdapter
import com.ixvimex.ui.diagram_page.list.decoration.DiagramPageItemGroupingDecoration
import com.ixvimex.ui.diagram_page.view_model.DiagramPageViewModel
import com.ixvimex.utils.Utils
import com.google.android.material.snackbar.Snackbar

class DiagramPageFragment : BaseFragment<FragmentDiagramPageBinding>(
    FragmentDiagramPageBinding::inflate
) {

    private lateinit var mAdapter: DiagramPageRecyclerViewAdapter
    private lateinit var viewModel: DiagramPageViewModel
    private val args: DiagramPageFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = args.page
        val engine = args.engine
        // The cacheKey argument is passed on as the model's cacheData flag.
        val cacheData = args.cacheKey

        // set view model
        val viewModelFactory = DiagramPageViewModelFactory(page, engine, cacheData, requireContext())
        // Scoping the model to this fragment keeps the same instance across view recreation, so
        // state already loaded is reused.
        viewModel = ViewModelProvider(this, viewModelFactory)[DiagramPageViewModel::class.java]

        // setup UI
        setupUI()

        // observe view model
        viewModel.viewState.observe(viewLifecycleOwner,  ::updateUI)

        // A retained model that already holds diagramWithParts is not fetched again; only an empty
        // model starts a request.
        if (viewModel.diagramWithParts == null) {
            viewModel.fetchDiagramPage()
        }
    }

    /**
     * The subtitle is set on each resume and cleared on pause, so the engine name shows only while
     * this screen is in front.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = viewModel.engine.shortName
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
    }

    private fun setupUI() {
        // Create adapter
        mAdapter = DiagramPageRecyclerViewAdapter()
        mAdapter.setClickListener {
            when (it) {
                is DiagramPageRecyclerViewAdapter.Action.TapOnPart -> {
                    // A part without a product id cannot be opened, so a short snackbar is shown
                    // instead of navigating.
                    if (it.part.productId != null) {
                        goToProductPage(it.part)
                    } else {
                        Snackbar.make(
                            requireView(),
                            resources.getString(R.string.product_id_null_error),
                            Snackbar.LENGTH_SHORT).show()
                    }
                }
                is DiagramPageRecyclerViewAdapter.Action.TapOnDiagram -> {
                    // Nothing happens on a diagram tap until the model holds a loaded diagram.
                    viewModel.diagramWithParts?.let { diagram -> goToDiagramZoom(diagram) }
                }
            }
        }

        // Set adapter
        binding.diagramPageRv.adapter = mAdapter
        binding.diagramPageRv.layoutManager = LinearLayoutManager(requireContext())

        // Change action bar name
        (activity as? AppCompatActivity)?.supportActionBar?.title = args.page.title
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = viewModel.engine.shortName
    }

    /**
     * Every branch sets all three views, so exactly one of list, loading indicator and error view
     * is visible after any state.
     */
    private fun updateUI(viewState: DiagramPageViewModel.ViewState) {
        when (viewState) {
            DiagramPageViewModel.ViewState.Loading -> {
                binding.diagramPageRv.visibility = View.GONE
                binding.diagramPageLoading.visibility = View.VISIBLE
                binding.diagramPageError.visibility = View.GONE
            }
            is DiagramPageViewModel.ViewState.Content -> {
                binding.diagramPageRv.visibility = View.VISIBLE
                binding.diagramPageLoading.visibility = View.GONE
                binding.diagramPageError.visibility = View.GONE
                mAdapter.list = viewState.listItems
                setupRecyclerViewDecoration(viewState.listItems)
                (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.diagramWithParts?.diagram?.title
            }
            is DiagramPageViewModel.ViewState.Error -> {
                binding.diagramPageRv.visibility = View.GONE
                binding.diagramPageLoading.visibility = View.GONE
                binding.diagramPageError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Measures margins and paddings from dimension resources and adds a grouping decoration built
     * over the given items to the list.
     */
    private fun setupRecyclerViewDecoration(items: List<DiagramPageViewModel.DiagramPageListItem>) {
        val itemMargin = resources.getDimensionPixelSize(R.dimen.diagram_group_list_margin)
        // The value from calculateVerticalPadding is passed as itemVerticalPadding and the one
        // from calculateHorizontalPadding as itemHorizontalPadding, both using the card elevation
        // and the horizontal fragment margin and cut to whole pixels.
        val margin =
            Utils.calculateVerticalPadding(resources.getDimension(R.dimen.card_elevation),
            resources.getDimension(R.dimen.fragment_horizontal_margin),
            true).toInt()
        val paddingY =
            Utils.calculateHorizontalPadding(resources.getDimension(R.dimen.card_elevation),
            resources.getDimension(R.dimen.fragment_horizontal_margin),
            true).toInt()
        val partMargin = resources.getDimensionPixelSize(R.dimen.diagram_part_level_margin)
        binding.diagramPageRv.addItemDecoration(
            DiagramPageItemGroupingDecoration(
                context = requireContext(),
                itemMargin = itemMargin,
                itemHorizontalPadding = paddingY,
                itemVerticalPadding = margin,
                itemLevelMargin = partMargin,
                itemList = items
            )
        )
    }

    private fun goToProductPage(part: PartEntity) {
        findNavController().navigateSafe(
            DiagramPageFragmentDirections.actionNavigationDiagramPageToNavigationProductPage(part.productId.toString(), part.name)
        )
    }

    private fun goToDiagramZoom(diagram: DiagramWithParts) {
        findNavController().navigateSafe(
            DiagramPageFragmentDirections.actionNavigationDiagramPageToNavigationDiagramZoom(diagram)
        )
    }

}
