/*
 * Shows the string array from its navigation arguments as a tappable list, scrolled to the
 * preselected entry. A tap writes the chosen string and its position into the previous back stack
 * entry's SavedStateHandle and then pops this screen, so the caller reads the result from its own
 * handle. The fragment is its own row listener. The Up button only navigates up and writes no
 * result.
 */
package com.ixvimex.ui.address.select_country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import java.util.ArrayList

class SelectCountryFragment : Fragment(), OnItemClickListener {

    private val args by navArgs<SelectCountryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_option_list, container, false)
        // The argument array is copied to a List so the adapter and indexOf can work on it.
        val countries = args.list.toList()
        // Set the adapter
        if (view is RecyclerView) {
            // The layout's root view must itself be the RecyclerView; with any other root type no
            // adapter or layout manager is attached.
            with(view) {
                layoutManager = LinearLayoutManager(this@SelectCountryFragment.context)
                adapter = CountryRecyclerViewAdapter(countries, this@SelectCountryFragment)
                // indexOf gives -1 when selectedItem is null or not in the list; otherwise, for
                // example, a preselected third entry scrolls to index 2.
                scrollToPosition(
                    countries.indexOf(args.selectedItem)
                )
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns on options menu callbacks so the home (Up) item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val SELECTED_ITEM_KEY = "SELECTED_ITEM"
        const val SELECTED_POSITION_KEY = "SELECTED_POSITION_KEY"

        const val LIST_KEY = "LIST"

        /**
         * Builds the arguments bundle in the same shape navArgs reads, so a fragment created here
         * sees the same args as one reached by navigation.
         */
        fun newInstance(list: ArrayList<String>, selectedItem: String): SelectCountryFragment {
            val fragment = SelectCountryFragment()
            fragment.arguments = SelectCountryFragmentArgs(
                list = list.toTypedArray(),
                selectedItem = selectedItem
            ).toBundle()
            return fragment
        }
    }

    /**
     * Passes the selected item and its position back to the previous screen and closes this one.
     */
    override fun onItemClicked(item: String, position: Int) {
        val previousEntry = findNavController()
            .previousBackStackEntry

        // With no previous entry both writes are skipped, but the screen is still popped.
        previousEntry?.savedStateHandle?.set(SELECTED_ITEM_KEY, item)
        previousEntry?.savedStateHandle?.set(SELECTED_POSITION_KEY, position)

        findNavController().popBackStack()
    }
}
