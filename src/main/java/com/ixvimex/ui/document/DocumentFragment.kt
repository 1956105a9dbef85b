/*
 * Shows one technical article: the fragment builds a DocumentViewModel from the document id in its
 * navigation arguments, observes the view model's loading state and article data, and redraws the
 * layout through configureLayout on each change. A request starts only when the view model holds
 * no article yet, so a recreated view reuses data that is already loaded. Two toolbar actions,
 * open in browser and share, read the link from the current article and show a snackbar when it is
 * absent. configureLayout switches between the content, error and loading views, fills the
 * optional detail rows and renders the article HTML in a web view styled with theme colors.
 */
package com.ixvimex.ui.document

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ixvimex.R
import com.ixvimex.databinding.FragmentDocumentBinding
import com.ixvimex.network.model.tech_articles.TechArticle
import com.ixvimex.ui._base.BaseFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Locale

class DocumentFragment : BaseFragment<FragmentDocumentBinding>(FragmentDocumentBinding::inflate) {

    companion object {
        /**
         * Item ids for the two menu entries added in onCreateMenu; onMenuItemSelected matches on
         * these same values.
         */
        const val OPEN_IN_BROWSER_ID = 1
        const val SHARE_ID = 2
    }

    private val args by navArgs<DocumentFragmentArgs>()
    private lateinit var viewModel: DocumentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory hands the document id and context to the view model, and ViewModelProvider
        // returns the same instance across configuration changes, which the null check below
        // relies on.
        viewModel = ViewModelProvider(this, DocumentViewModelFactory(args.documentId, requireContext())).get(DocumentViewModel::class.java)
        setupObservers()
        setupOptionMenu()

        // Fetch only when no article is held yet, so recreating the view does not reload the
        // article.
        if(viewModel.documentData.value == null) viewModel.getTechArticle()
    }

    private fun setupOptionMenu() {
        val menuHost: MenuHost = requireActivity()

        // Registered against viewLifecycleOwner with RESUMED, so the items are added only while
        // the fragment is resumed and are removed when its view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(0, OPEN_IN_BROWSER_ID, 0, getString(R.string.open_in_browser)).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    isVisible = true
                    setIcon(R.drawable.ic_baseline_open_in_browser_24)
                }
                menu.add(0, SHARE_ID, 0, getString(R.string.share)).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    isVisible = true
                    setIcon(R.drawable.ic_baseline_share_24)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    OPEN_IN_BROWSER_ID -> {
                        // Returning true marks the event as handled; unknown ids return false so
                        // other menu providers can handle them.
                        openInBrowser();true
                    }
                    SHARE_ID -> {
                        openShareIntent()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun openShareIntent(): Unit {
        // The link comes from the last loaded article, so before loading finishes it is null and
        // the error snackbar is shown instead.
        val link = viewModel.documentData.value?.documentLink
        if(link == null) {
            showError(getString(R.string.doc_link_error))
            return
        }

        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, viewModel.documentData.value?.title ?: "Bayside Supply Article")
            putExtra(Intent.EXTRA_TEXT, link)
        }

        // The chooser asks the user for a target app each time instead of using a default.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share))
        startActivity(shareIntent)
    }

    private fun openInBrowser() {
        val link = viewModel.documentData.value?.documentLink
        if(link == null) {
            showError(getString(R.string.doc_link_error))
            return
        }

        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(webIntent)
    }

    private fun showError(string: String) {
        Snackbar.make(requireView(), string, Snackbar.LENGTH_LONG).show()
    }

    private fun setupObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            // Loading takes precedence over an error, and a state with neither set changes
            // nothing, leaving whatever documentData last drew.
            if (state.isLoading) {
                configureLayout(isLoading = true)
            } else if (state.loadingError != null) {
                configureLayout(error = state.loadingError)
            }
        }

        viewModel.documentData.observe(viewLifecycleOwner) { document ->
            if (document == null) return@observe
            // Passing only the article hides the error and loading views.
            configureLayout(article = document)
        }
    }

    private fun configureLayout(
        article: TechArticle? = null,
        error: String? = null,
        isLoading: Boolean = false
    ) {
        // Each call hides every pane its arguments do not name, so one call shows at most one of
        // content, error and loading.
        binding.techArticleContent.isVisible = article != null
        binding.documentErrorView.isVisible = error != null
        binding.techArticleLoading.isVisible = isLoading

        if (article != null) {
            binding.techArticleTitle.text = article.title
            val sdf = SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.getDefault())
            // The pattern prints the month as text, and upper-casing turns the whole line into
            // capitals to match the literal ADDED and UPDATED labels.
            val added = "ADDED ${sdf.format(article.dateAdded).uppercase(Locale.getDefault())}"
            val updated = sdf.format(article.dateUpdated).uppercase(Locale.getDefault())
            val dates = "$added\nUPDATED $updated"
            binding.techArticleDates.text = dates

            // Each optional detail row is shown with its value when the field is present and
            // hidden otherwise, so a row does not keep a value from a previous article.
            article.info?.mfgAccount?.let {
                binding.manufacturerView.isVisible = true
                binding.manufacturerView.valueText = it.localizedName()
            } ?: kotlin.run {
                binding.manufacturerView.isVisible = false
            }

            article.info?.engineType?.let {
                binding.engineTypeView.isVisible = true
                binding.engineTypeView.valueText = it
            } ?: kotlin.run {
                binding.engineTypeView.isVisible = false
            }

            article.info?.serviceTime?.let {
                binding.repairTimeView.isVisible = true
                binding.repairTimeView.valueText = it
            } ?: kotlin.run {
                binding.repairTimeView.isVisible = false
            }

            article.info?.serviceDifficulty?.let {
                binding.repairDifficultyView.isVisible = true
                binding.repairDifficultyView.valueText = it
            } ?: kotlin.run {
                binding.repairDifficultyView.isVisible = false
            }

            //add a style for the html web view so that everything is readable
            val color = Color.BLACK
            val textColor =
                MaterialColors.getColor(requireContext(), R.attr.colorOnPrimaryContainer, color)

            // Masking with 0xFFFFFF drops the alpha byte so the color prints as six hex digits;
            // for example, opaque white 0xFFFFFFFF becomes #ffffff.
            val format = String.format("#%06x", 0xFFFFFF and textColor)

            val backgroundColor = MaterialColors.getColor(
                requireContext(), android.R.attr.colorBackground, color
            )
            val backgroundFormat = String.format("#%06x", 0xFFFFFF and backgroundColor)
            // Images are limited to the view width, and the body text and background take the
            // theme colors resolved above.
            var string =
                "<head><style> img { max-width: 100%; width:auto; height: auto; } body { padding: 8px; color: $format; background-color:$backgroundFormat; }</style></head>"
            if (article.contentHTML != null) {
                string += article.contentHTML
            }
            // The top-level HTML comes first, followed by each section's HTML in list order,
            // joined with no separator.
            if (article.sections.isNotEmpty()) {
                for (section in article.sections) {
                    string += section.contentHTML
                }
            }
            // With a null base URL, relative paths in the HTML have no site to resolve against.
            binding.techArticleContent.loadDataWithBaseURL(null, string, "text/html", "utf-8", null)
            // Expanding the app bar shows the title area in full again after new content is drawn.
            binding.appbarTechArticle.setExpanded(true)

        } else if (error != null) {
            // Only the subtitle is replaced with the error text, and the error view's title stays
            // as laid out.
            binding.documentErrorView.subtitleText = error
        }

    }
}
