/*
 * Screen that lists help articles grouped into sections by tag. When the view is created, it gets
 * the view model, attaches an empty adapter and observes both the loading state and the document
 * data. It fetches documents only when no value is cached yet. Each data emission is turned into
 * header and item rows and appended to the adapter. Tapping an item navigates to the article
 * screen with that article's document id.
 */
package com.ixvimex.ui.help

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvimex.databinding.FragmentHelpListBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.network.model.tech_articles.TechArticleListItem
import com.ixvimex.ui._base.BaseFragment

class HelpFragment :
    BaseFragment<FragmentHelpListBinding>(FragmentHelpListBinding::inflate), OnItemClickListener {

    private lateinit var viewModel: HelpViewModel
    lateinit var mAdapter: HelpRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = HelpViewModelFactory(requireContext())
        viewModel = ViewModelProvider(this, factory).get(HelpViewModel::class.java)

        setupUI()
        setupObservers()

        // ViewModelProvider keeps the view model across configuration changes such as rotation, so
        // the fetch is skipped when data is already present.
        if (viewModel.documentsData.value == null) {
            viewModel.fetchSupportDocuments()
        }
    }

    private fun setupUI() {
        mAdapter = HelpRecyclerViewAdapter(arrayListOf(), this)
        binding.helpList.adapter = mAdapter
        binding.helpList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupObservers() = with(binding) {
        // The checks run in order, so a loading state hides the error view even if loadingError is
        // also set.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                helpList.visibility = View.GONE
                helpProgress.visibility = View.VISIBLE
                helpError.visibility = View.GONE
            } else if (state.loadingError != null) {
                helpList.visibility = View.GONE
                helpProgress.visibility = View.GONE
                helpError.visibility = View.VISIBLE
                helpError.text = state.loadingError
            } else {
                helpList.visibility = View.VISIBLE
                helpProgress.visibility = View.GONE
                helpError.visibility = View.GONE
            }
        }

        viewModel.documentsData.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            // show success UI
            helpList.visibility = View.VISIBLE
            helpProgress.visibility = View.GONE
            helpError.visibility = View.GONE

            // Group by tag.id
            val grouped = linkedMapOf<String, MutableList<TechArticleListItem>>()
            for (item in response.items) {
                // Only the first tag counts. Articles with no tags share one group whose key is an
                // empty string.
                val key = item.tags.firstOrNull()?.id ?: ""
                grouped.getOrPut(key) { mutableListOf() }.add(item)
            }
            // Build section list
            val sections = mutableListOf<DocumentSection>()
            for ((tagId, articles) in grouped) {
                // The tag id itself becomes the header text shown above its articles.
                sections.add(DocumentSection.Header(tagId))
                articles.forEach { sections.add(DocumentSection.Item(it)) }
            }
            mAdapter.addItems(sections)
        }
    }

    /**
     * Passes the generated action, which carries documentId, to navigateSafe with this fragment's
     * NavController.
     */
    private fun goToTechArticle(documentId: Int) {
        navigateSafe(
            findNavController(),
            HelpFragmentDirections.actionNavigationHelpToNavigationTechArticle(documentId)
        )
    }

    override fun onItemClicked(item: TechArticleListItem, index: Int) =
        goToTechArticle(item.documentId)
}
