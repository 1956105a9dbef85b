/*
 * Shows one diagram group's pages and product items in a RecyclerView, using navigation arguments
 * that feed a view model factory. onViewCreated builds the view model, then the list, the
 * observers and the toolbar menu, and fetches data only when the view model holds none yet. A
 * LiveData grid flag is seeded from SettingsStore, toggled by the menu item and written back to
 * SettingsStore; it drives the adapter's layout mode and the span lookup. Load state, group data
 * and a shared cache service's progress each decide which views are visible, and taps on pages or
 * items navigate onward.
 */
package com.ixvimex.ui.diagram_group

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.databinding.FragmentDiagramGroupListBinding
import com.ixvimex.extensions.getColorFromAttr
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.services.diagram_cache.DiagramGroupCacheService
import com.ixvimex.services.diagram_cache.DiagramGroupCacheState
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui._base.BaseFragment

class DiagramGroupFragment : BaseFragment<FragmentDiagramGroupListBinding>(
    FragmentDiagramGroupListBinding::inflate
), OnDiagramPageClickListener, OnProductItemClickListener {

    /// -------------------------------------------------------------------
    /// Properties

    private val args: DiagramGroupFragmentArgs by navArgs()
    /**
     * Marked internal rather than private, so code in this module outside the class can reach the
     * view model, adapter and grid flag.
     */
    internal lateinit var viewModel: DiagramGroupViewModel
    internal lateinit var mAdapter: DiagramGroupRecyclerViewAdapter
    private lateinit var mGridLayoutManager: GridLayoutManager
    /**
     * Read from SettingsStore once, when the fragment is constructed; each later toggle is saved
     * back by the grid observer.
     */
    internal val isGridLayout = MutableLiveData(SettingsStore.shared.diagramGroupIsGrid)

    /// -------------------------------------------------------------------
    /// Life Cycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = DiagramGroupViewModelFactory(
            args.engine,
            args.engineCache,
            requireContext()
        )

        // The provider is scoped to this fragment, so a surviving view model is returned as is and
        // the factory's arguments only matter the first time.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(DiagramGroupViewModel::class.java)

        // setupUI must run before setupObservers, because the observers use the lateinit adapter
        // and layout manager it assigns.
        setupUI()
        setupObservers()
        setupOptionMenu()

        // Skipping the fetch when data is already present avoids reloading when the view is
        // rebuilt around a view model that kept its data.
        if (viewModel.diagramGroupData.value == null) {
            viewModel.fetchDiagramGroup()
        }
    }

    /// -------------------------------------------------------------------
    /// Helpers

    private fun setupUI() {
        // Two spans per row; the span lookup set in the grid observer decides whether an item
        // takes one span or both.
        mGridLayoutManager = GridLayoutManager(context, 2)

        binding.diagramGroupList.apply {
            layoutManager = mGridLayoutManager
            // The adapter starts with an empty list and takes the grid flag's current value.
            adapter = DiagramGroupRecyclerViewAdapter(
                arrayListOf(),
                this@DiagramGroupFragment,
                this@DiagramGroupFragment,
                isGridLayout.value!!
            ).also { mAdapter = it }
        }

        (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.engine.groupNameFormatted
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = viewModel.engine.model.uppercase()
    }

    /**
     * Bound to viewLifecycleOwner at RESUMED, so the menu item is only present while the view is
     * resumed and is removed when the view is destroyed.
     */
    private fun setupOptionMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, CHANGE_LAYOUT_ID, Menu.NONE, getString(R.string.change_layout)).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

                    val myIcon =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_layout_24, requireContext().theme)
                    // Wrapping lets the tint apply through DrawableCompat; if the drawable can't
                    // be loaded, tinting is skipped and the icon is set to null.
                    val drawableWrapCompat = myIcon?.let { DrawableCompat.wrap(it) }
                    if (drawableWrapCompat != null) {
                        DrawableCompat.setTint(
                            drawableWrapCompat,
                            requireContext().getColorFromAttr(R.attr.colorPrimary)
                        )
                    }
                    icon = drawableWrapCompat
                    isVisible = true
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                CHANGE_LAYOUT_ID -> {
                    // Flips the current flag; postValue delivers the change later on the main
                    // thread, where the grid observer applies and saves it.
                    isGridLayout.postValue(!isGridLayout.value!!)
                    true
                }
                else -> false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupObservers() {
        val recyclerView = binding.diagramGroupList
        val progressBar = binding.diagramGroupLoading
        val errorStubView = binding.diagramGroupError

        //? Grid layout state management
        isGridLayout.observe(viewLifecycleOwner) { isGrid ->
            if (isGrid == null) return@observe

            // View type 0 always spans both columns and any type other than 0 or 1 takes one. Type
            // 1 reads the flag when the lookup runs, not the captured isGrid: with the grid on,
            // two type-1 items share a row; with it off, each takes the full row.
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = mAdapter.getItemViewType(position)
                    return when (type) {
                        0 -> 2
                        // Full width unless grid layout is on
                        1 -> if (isGridLayout.value == true) 1 else 2
                        else -> 1
                    }
                }
            }

            mAdapter.isGridLayout = isGrid

            // Reattach adapter and layout manager so the new view types are used
            recyclerView.setLayoutManager(null)
            // Clearing the pool keeps holders inflated for the previous mode from being rebound
            // after the switch.
            recyclerView.getRecycledViewPool().clear()
            recyclerView.setAdapter(mAdapter)
            recyclerView.setLayoutManager(mGridLayoutManager)

            // Persisting here means each change, including the first delivery, is stored.
            SettingsStore.shared.diagramGroupIsGrid = isGrid
        }

        //? UI state management
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            // Loading takes precedence over an error, and an error takes precedence over showing
            // the list.
            if (state.isLoading) {
                recyclerView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                errorStubView.visibility = View.GONE
            } else if (state.loadingError != null) {
                recyclerView.visibility = View.GONE
                progressBar.visibility = View.GONE
                errorStubView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                errorStubView.visibility = View.GONE
            }
        }

        //? Loading diagram page and product item data
        viewModel.diagramGroupData.observe(
            viewLifecycleOwner,
            Observer(DiagramGroupFragmentSetupObserversClosure3(recyclerView, progressBar, errorStubView, this))
        )

        //? Observe caching state
        DiagramGroupCacheService.cacheState.value?.let {
            // The cache observer is attached only when a state exists and caching has not
            // finished; with a null state, no observer is added and the progress view keeps its
            // layout visibility.
            if (it.isFinished) return@let

            DiagramGroupCacheService.cacheState.observe(viewLifecycleOwner) { state: DiagramGroupCacheState? ->
                if (state == null) return@observe

                if (state.isCaching) {
                    binding.diagramGroupCacheProgress.visibility = View.VISIBLE
                    // Progress is truncated to an Int, so 42.9 shows as 42.
                    binding.diagramGroupCacheProgress.setProgress(state.progress.toInt())
                }

                // Checked separately from isCaching, so a state that is both caching and finished
                // ends with the bar hidden.
                if (state.isFinished)
                    binding.diagramGroupCacheProgress.visibility = View.GONE
            }
        }
    }

    /// -------------------------------------------------------------------
    /// Interface Methods

    override fun onDiagramPageClicked(item: DiagramPageEntity, index: Int) {
        // The page screen receives the tapped page plus the engine and cache data from the view
        // model.
        findNavController().navigateSafe(
            DiagramGroupFragmentDirections.actionNavigationDiagramGroupToNavigationDiagramPage(
                page = item,
                engine = viewModel.engine,
                cacheKey = viewModel.cacheData
            )
        )
    }

    override fun onProductItemClicked(item: ProductItemEntity, index: Int) {
        // Only the item's id and name are passed on, not the whole entity.
        findNavController().navigateSafe(
            DiagramGroupFragmentDirections.actionNavigationDiagramGroupToNavigationProductPage(
                item.id,
                item.name
            )
        )
    }

    /// -------------------------------------------------------------------
    /// Companion

    companion object {
        /**
         * Used both to add the menu item and to match it on selection.
         */
        const val CHANGE_LAYOUT_ID = 0
    }
}
