/*
 * Shows the child categories of a root catalog, received as a navigation argument, in a two-column
 * grid and titles the action bar with that catalog's name. The fragment is also the adapter's
 * click listener, so a tap on a grid cell comes back to onCategoryClicked. That method opens the
 * product listing for the tapped category.
 */
package com.ixvimex.ui.general_catalog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvimex.databinding.FragmentGeneralCatalogListBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.general_catalog.data.Category
import com.ixvimex.ui.general_catalog.data.RootCatalogItem

class GeneralCatalogFragment :
    BaseFragment<FragmentGeneralCatalogListBinding>(FragmentGeneralCatalogListBinding::inflate),
    OnCategoryClickListener {

    /**
     * Read lazily from the fragment's arguments Bundle on first access; a missing or null
     * root_catalog makes that first access throw.
     */
    private val args: GeneralCatalogFragmentArgs by navArgs()
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var rootCatalog: RootCatalogItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must be an AppCompatActivity or the cast throws; with no action bar
        // the title is left alone. The title is capitalised for the current locale, so "pumps"
        // becomes "Pumps".
        rootCatalog = args.rootCatalog
        (activity as AppCompatActivity).supportActionBar?.title = rootCatalog.name.capitalize(Locale.current)

        with(binding.root) {
            // Two cells per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = GeneralCatalogRecyclerViewAdapter(rootCatalog, this@GeneralCatalogFragment)
        }
    }

    /**
     * The index is not used; only the category is passed on to the product listing.
     */
    override fun onCategoryClicked(item: Category, index: Int) {
        findNavController().navigateSafe(
            GeneralCatalogFragmentDirections.actionNavigationGeneralCatalogToNavigationProductListing(
                item
            )
        )
    }
}
