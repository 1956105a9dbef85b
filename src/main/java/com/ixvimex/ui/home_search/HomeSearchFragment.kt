/*
 * Runs a search bar in the toolbar and shows the results in a single list. Typed text is debounced
 * by a CountDownTimer before the view model is asked to search. The view model's uiState and
 * searchResults LiveData then switch the loading, error and list views. Products and engines are
 * merged into one list for the adapter. Tapping a product opens its product page. Tapping an
 * engine first waits for its cache to be removed, then resets EngineStore and routes by
 * remote-config flags to either the maintenance screen or the diagram group.
 */
package com.ixvimex.ui.home_search

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvimex.R
import com.ixvimex.databinding.FragmentHomeSearchBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.network.model.search.SearchEngine
import com.ixvimex.network.model.search.SearchProductItem
import com.ixvimex.services.diagram_cache.DiagramGroupCacheService
import com.ixvimex.services.remote_config.RemoteConfigurationService
import com.ixvimex.store.EngineStore
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.ixvimex.utils.hideKeyboard
import com.google.android.material.snackbar.Snackbar

class HomeSearchFragment : BaseFragment<FragmentHomeSearchBinding>(FragmentHomeSearchBinding::inflate),
    SearchView.OnQueryTextListener, OnSearchItemClickListener {

    /**
     * Assigned in onViewCreated, so setupObservers and every query callback must run after that
     * point.
     */
    private lateinit var viewModel: HomeSearchViewModel
    lateinit var mAdapter: SearchItemsRecyclerViewAdapter
    /**
     * Holds the one pending debounced search. It is cancelled on every keystroke and on submit, so
     * at most one delayed search is ever waiting.
     */
    private var timer: CountDownTimer? = null

    /**
     * The interval passed to CountDownTimer is also 500, so onTick has no work to do before
     * onFinish fires.
     */
    private val searchTypingDelay = 500L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = HomeSearchViewModelFactory(requireContext())
        viewModel = ViewModelProvider(this, factory)[HomeSearchViewModel::class.java]

        // setupUI must come first because the observers and the menu's query listener both use
        // mAdapter.
        setupUI()
        setupObservers()
        setupOptionMenu()
    }

    private fun setupUI() {
        mAdapter = SearchItemsRecyclerViewAdapter(mutableListOf(), searchItemClickListener = this)
        binding.homeSearchRv.adapter = mAdapter
        binding.homeSearchRv.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupObservers() {
        val searchRv = binding.homeSearchRv
        val searchError = binding.homeSearchError
        val searchLoading = binding.homeSearchLoading

        // While loading, both the list and the error view are hidden. Once loading ends, the list
        // is shown, and whether the error view appears is left to the searchResults observer.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState == null) return@observe

            if (uiState.isLoading) {
                searchError.visibility = View.GONE
                searchLoading.visibility = View.VISIBLE
                searchRv.visibility = View.GONE
            } else {
                searchError.visibility = View.GONE
                searchLoading.visibility = View.GONE
                searchRv.visibility = View.VISIBLE
            }
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { searchResults ->
            if (searchResults == null) return@observe

            // Typed as Any because the adapter receives both SearchProductItem and SearchEngine
            // rows, with products placed before engines.
            val combinedResults = mutableListOf<Any>()

            searchResults.products?.let { combinedResults.addAll(it) }
            searchResults.engines?.let { combinedResults.addAll(it) }

            if (combinedResults.isNotEmpty()) {
                searchError.visibility = View.GONE
                searchLoading.visibility = View.GONE
                searchRv.visibility = View.VISIBLE

                mAdapter.values = mutableListOf()
                mAdapter.values = combinedResults
                mAdapter.notifyDataSetChanged()
            } else {
                searchError.visibility = View.VISIBLE
                searchLoading.visibility = View.GONE
                searchRv.visibility = View.GONE
            }
        }
    }

    private fun setupOptionMenu() {
        // The cast throws ClassCastException if the hosting activity does not implement MenuHost.
        val menuHost: MenuHost = requireActivity() as MenuHost
        // Tied to viewLifecycleOwner with RESUMED, so the menu is added only while the fragment is
        // resumed and is dropped when its view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search, menu)
                val searchViewMenuItem = menu.findItem(R.id.item_search)
                val searchView = searchViewMenuItem.actionView as? SearchView
                if (searchView == null) return

                val searchHint = resources.getString(R.string.search_placeholder)
                searchView.queryHint = searchHint
                // Int.MAX_VALUE lets the SearchView expand across the whole toolbar width.
                searchView.maxWidth = Int.MAX_VALUE
                searchView.setOnQueryTextListener(this@HomeSearchFragment)
                // Setting isIconified to false opens the search field already expanded instead of
                // showing only an icon.
                searchView.isIconified = false
            }

            // Returning false leaves menu item selections to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Cancelling here stops a pending debounced search from repeating the query that was just
        // submitted.
        timer?.cancel()
        timer = null

        // A blank submit clears the list locally and never calls the view model.
        if (!query.isNullOrBlank()) {
            viewModel.search(query)
            mAdapter.searchQuery = query
        } else {
            mAdapter.values = mutableListOf()
            mAdapter.notifyDataSetChanged()
        }

        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        timer?.cancel()
        // For example, typing "pump" quickly cancels the timer on each letter, so search("pump")
        // runs once, 500 ms after the last key. Blank text cancels the pending search but leaves
        // the current results on screen.
        if (!newText.isNullOrBlank()) {
            // Debounce: search only once typing has paused for searchTypingDelay
            timer = object: CountDownTimer(searchTypingDelay, 500) {
                override fun onTick(millisUntilFinished: Long) { }
                override fun onFinish() {
                    viewModel.search(newText)
                    mAdapter.searchQuery = newText
                }
            }.start()
        } else {
            timer = null
        }
        return false
    }

    override fun onSearchProductItemClickListener(item: SearchProductItem, index: Int) {
        goToProductPage(item)
    }

    override fun onSearchEngineClickListener(item: SearchEngine, index: Int) {
        // When toEngine returns null, only a snackbar is shown and neither the cache nor
        // navigation is touched.
        val engine = item.toEngine()
        if (engine == null) {
            Snackbar.make(requireView(), "Something went wrong...", Snackbar.LENGTH_SHORT).show()
            return
        }
        // Navigation happens only after the LiveData returned by removeCacheForEngine emits, and
        // the observation is bound to the view lifecycle.
        viewModel.removeCacheForEngine(engine).observe(viewLifecycleOwner) {
            EngineStore.shared.setEngine(null)
            EngineStore.shared.setEngine(engine)

            goToDiagramGroup(engine)
        }
    }

    /**
     * Hides the keyboard, then compares the engine's mfg by reference with ===. A Suzuki, Mercury
     * or OBR engine whose DISABLE flag is set goes to maintenance; Suzuki and OBR pass the
     * DISABLE_MERCURY value, while Mercury uses the action's default argument. Every other engine
     * goes to the diagram group.
     */
    internal fun goToDiagramGroup(engine: Engine) {
        hideKeyboard(this)
        if (engine.mfg === MfgAccount.SUZUKI && RemoteConfigurationService.shared.getBoolean(
                RemoteConfigurationService.RemoteConfigKey.DISABLE_SUZUKI)) {
            findNavController().navigateSafe(HomeSearchFragmentDirections
                .actionNavigationHomeSearchToNavigationMaintenance(
                    RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY))
            )
        } else if (engine.mfg === MfgAccount.MERCURY && RemoteConfigurationService.shared.getBoolean(
                RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY)) {
            findNavController().navigateSafe(HomeSearchFragmentDirections
                .actionNavigationHomeSearchToNavigationMaintenance()
            )
        } else if (engine.mfg === MfgAccount.OBR && RemoteConfigurationService.shared.getBoolean(
                RemoteConfigurationService.RemoteConfigKey.DISABLE_OBR)) {
            findNavController().navigateSafe(HomeSearchFragmentDirections
                .actionNavigationHomeSearchToNavigationMaintenance(
                    RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY))
            )
        } else {
            // The diagram group is cached before navigating, and the engine is passed along with
            // true.
            DiagramGroupCacheService.cacheDiagramGroup(engine)
            findNavController().navigateSafe(
                HomeSearchFragmentDirections.actionNavigationHomeSearchToNavigationDiagramGroup(
                    engine,
                    true
                )
            )
        }
    }

    /**
     * The numeric product id is turned into a string because the navigation argument expects a
     * String.
     */
    private fun goToProductPage(product: SearchProductItem) {
        findNavController().navigateSafe(
            HomeSearchFragmentDirections.actionNavigationHomeSearchToNavigationProductPage(
                productId = product.id.toString(),
                productName = product.name
            )
        )
    }

}
