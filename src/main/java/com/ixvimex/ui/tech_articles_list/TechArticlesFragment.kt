/*
 * Shows a paged two-column grid of technical articles that the user can narrow by a manufacturer
 * toggle and by a search query entered after a short typing pause; tapping an article navigates to
 * it. onViewCreated gets the view model, then wires the paging adapter, the filter toggle group
 * and the search menu, in that order. The filter and search controls only push new values into the
 * view model, and each value emitted by articlesList is submitted to the adapter. The adapter's
 * refresh state drives the spinner, an error toast and the empty view. The two query callbacks
 * share one pending search timer, which is also cancelled when the view is destroyed.
 */
package com.ixvimex.ui.tech_articles_list

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentTechArticlesBinding
import com.ixvimex.extensions.getColorFromAttr
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.network.model.tech_articles.TechArticleListItem
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.ixvimex.ui.tech_articles_list.adapter.LoaderAdapter
import com.ixvimex.ui.tech_articles_list.adapter.OnArticleClickListener
import com.ixvimex.ui.tech_articles_list.adapter.TechArticlePagingAdapter

class TechArticlesFragment : BaseFragment<FragmentTechArticlesBinding>(
    FragmentTechArticlesBinding::inflate
), SearchView.OnQueryTextListener {

    lateinit var viewModel: TechArticlesViewModel

    /**
     * Running sum of every vertical scroll delta, used as the list's distance from the top. For
     * example, scrolling down 40 px and then up 39 px leaves 1, which still counts as the top.
     */
    private var overallYScroll = 0

    /**
     * Pending delayed search. Both query callbacks cancel or replace it, so at most one delayed
     * search is waiting at any time.
     */
    private var searchDelayTimer : CountDownTimer? = null
    /**
     * Used as both the timer's duration and its tick interval, so the timer only calls onFinish,
     * once, after 500 ms.
     */
    private val searchTypingDelay = 500L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            TechArticlesViewModelFactory(requireContext())
        )[TechArticlesViewModel::class.java]

        setupAdapter()

        setupFilter()

        setupOptionMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        searchDelayTimer?.cancel()
        searchDelayTimer = null
    }

    private fun setupAdapter() {
        val adapter = TechArticlePagingAdapter(object : OnArticleClickListener {
            override fun onClick(article: TechArticleListItem) {
                findNavController().navigateSafe(
                    TechArticlesFragmentDirections.actionTechArticlesListToTechArticle(
                        article.documentId
                    )
                )
            }
        })
        // Holds back restoring the saved scroll position until the adapter has items, so that the
        // position is not applied to an empty list before the first page arrives.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val loaderAdapter = LoaderAdapter()

        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // The footer loader spans the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Gives both columns to the slot right after the articles when the footer loader
                // has an item. With 10 articles and an empty header, position 10 is the footer and
                // spans 2 columns; every other position takes 1.
                return if (position == adapter.itemCount && loaderAdapter.itemCount > 0) 2 else 1
            }
        }

        binding.techArticlesList.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            this.adapter = adapter.withLoadStateHeaderAndFooter(
                header = LoaderAdapter(),
                footer = loaderAdapter
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    overallYScroll += dy

                    // Once the list has moved more than 1 px away from the top, the filter bar
                    // takes the tertiary container colour. Otherwise it matches the screen
                    // background.
                    if (overallYScroll > 1) {
                        binding.documentsFilterToggleGroup
                            .setBackgroundColor(requireContext().getColorFromAttr(R.attr.colorTertiaryContainer))
                    }
                    else {
                        binding.documentsFilterToggleGroup
                            .setBackgroundColor(requireContext().getColorFromAttr(R.attr.background))
                    }
                }
            })
        }

        // Only the source's refresh state is checked here, so this covers full reloads such as a
        // new filter or query, not page appends.
        adapter.addLoadStateListener { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    binding.techArticlesLoading.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    binding.techArticlesLoading.visibility = View.GONE
                    Toast.makeText(
                        context,
                        getString(R.string.smth_went_wrong_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is LoadState.NotLoading -> {
                    if (loadState.source.refresh is LoadState.NotLoading) {
                        // The empty view appears only when the refresh has finished, no more pages
                        // can be appended and the adapter holds zero items, for example a search
                        // that matches nothing.
                        if (loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                            binding.techArticlesError.visibility = View.VISIBLE
                        }
                        else {
                            binding.techArticlesError.visibility = View.GONE
                        }
                        binding.techArticlesLoading.visibility = View.GONE
                        binding.techArticlesList.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModel.articlesList.observe(viewLifecycleOwner) {
            // Submitting with the view lifecycle ties collecting the data to the view's lifetime.
            // Each new PagingData replaces the previous one in the adapter.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    private fun setupFilter() {
        binding.documentsFilterToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            when (checkedId) {
                binding.documentsFilterAll.id -> {
                    // Null clears the manufacturer filter.
                    viewModel.updateMfgFilter(null)
                }
                binding.documentsFilterEvinrude.id -> {
                    viewModel.updateMfgFilter(MfgAccount.BRP)
                }
                binding.documentsFilterMercury.id -> {
                    viewModel.updateMfgFilter(MfgAccount.MERCURY)
                }
                binding.documentsFilterYamaha.id -> {
                    viewModel.updateMfgFilter(MfgAccount.YAMAHA)
                }
                binding.documentsFilterSuzuki.id -> {
                    viewModel.updateMfgFilter(MfgAccount.SUZUKI)
                }
            }

        }
    }

    private fun setupOptionMenu() {
        // Bound to viewLifecycleOwner at RESUMED, so the search item is added only while this
        // fragment is resumed and is removed automatically afterwards, even though the provider is
        // registered on the activity.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search, menu)

                val menuItem = menu.findItem(R.id.item_search)
                val searchView: SearchView? = menuItem.actionView as? SearchView
                searchView?.apply {
                    queryHint = getString(R.string.search_for_a_documents)
                    // Lets the expanded search field take the full toolbar width.
                    maxWidth = Integer.MAX_VALUE
                    setOnQueryTextListener(this@TechArticlesFragment)
                    isIconified = true
                }

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.item_search -> {
                        // do nothing we intercept in searchView before
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Cancels any pending delayed search, so that the submitted text is applied now and a
        // later timer cannot overwrite it with older text.
        searchDelayTimer?.cancel()
        searchDelayTimer = null

        if (!query.isNullOrBlank())
            viewModel.updateSearchQuery(query)
        else
            viewModel.updateSearchQuery(null)

        // Returning false lets the SearchView carry out its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each change restarts the 500 ms wait, so text reaches the view model only after typing
        // pauses. Typing "pump" quickly produces one update, with "pump".
        searchDelayTimer?.cancel()

        if (!newText.isNullOrBlank()) {
            searchDelayTimer = object : CountDownTimer(searchTypingDelay, searchTypingDelay) {
                override fun onTick(millisUntilFinished: Long) { }

                override fun onFinish() {
                    viewModel.updateSearchQuery(newText)
                }
            }
            searchDelayTimer?.start()
        }
        else {
            // Clearing the field removes the search at once, with no delay, and leaves no timer
            // pending.
            viewModel.updateSearchQuery(null)
            searchDelayTimer = null
        }

        return false
    }
}
