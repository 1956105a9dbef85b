/*
 * Shows the engine's properties as a list and lets the user pick a value for each one. Tapping a
 * row opens the option picker with that section's options. The picker replies through a fragment
 * result under SELECT_OPTION, carrying the section name and the chosen value, and that pair is
 * passed to selectItem. Each uiState emission redraws the whole list and may show a Snackbar
 * error. When engineData emits a non-null engine, it is handed to the previous back stack entry
 * under ENGINE_KEY and this screen pops itself.
 */
package com.ixvimex.ui.select_engine

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvimex.R
import com.ixvimex.databinding.FragmentSelectEngineListBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.select_engine.error.SelectEngineError
import com.ixvimex.ui.select_engine.model.SelectModelSection
import com.ixvimex.ui.select_engine.model.SelectModelSectionWithValue
import com.ixvimex.ui.select_option.model.OptionItem
import com.google.android.material.snackbar.Snackbar

class SelectEngineFragment : BaseFragment<FragmentSelectEngineListBinding>(
    FragmentSelectEngineListBinding::inflate
), OnItemClickListener {
    /**
     * Lazy, so requireContext() runs only once the fragment is attached; the factory needs a
     * Context to build the view model.
     */
    private val viewModel by lazy {
        val factory = SelectEngineViewModelFactory(requireContext())
        ViewModelProvider(this, factory)[SelectEngineViewModel::class.java]
    }

    companion object {
        const val ENGINE_KEY = "ENGINE_KEY"

        const val SELECT_OPTION = "SELECT_OPTION"
        const val SELECT_OPTION_SECTION = "SELECT_OPTION_SECTION"
        const val SELECT_OPTION_VALUE = "SELECT_OPTION_VALUE"
        const val SELECT_OPTION_INDEX = "SELECT_OPTION_INDEX"

        /**
         * Menu.FIRST serves as the item id of the exit action and is matched again in
         * onMenuItemSelected.
         */
        const val EXIT_ID = Menu.FIRST
    }

    private lateinit var mAdapter: EnginePropertyRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run before setupObservers, because a LiveData observer can fire at once and
        // it calls mAdapter, which is lateinit.
        setupUI()
        setupObservers()
        setupOptionMenu()
        setupResultListener()
    }

    private fun setupUI() {
        // The adapter receives the view model's list object and is redrawn only by the
        // notifyDataSetChanged call in the uiState observer.
        mAdapter =
            EnginePropertyRecyclerViewAdapter(viewModel.selectModelSectionWithValueList, this)
        // The binding's root view is the RecyclerView itself, so the layout manager and adapter
        // are set on it directly.
        with(binding.root) {
            layoutManager = LinearLayoutManager(this@SelectEngineFragment.context)
            adapter = this@SelectEngineFragment.mAdapter
        }
    }

    private fun setupObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe

            // Any non-null state redraws every row, whether or not the list changed.
            mAdapter.notifyDataSetChanged()

            state.error?.let {
                when (it) {
                    SelectEngineError.GENERATE_ERROR -> getString(R.string.generate_engine_error).showError()
                    SelectEngineError.MISSING_MANUFACTURER -> getString(R.string.missing_manufacturer).showError()
                    SelectEngineError.UNKNOWN -> getString(R.string.common_error).showError()
                }
            }
        }

        viewModel.engineData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Writes the engine into the lower screen's SavedStateHandle, which is how the result
            // is returned. This must come before popBackStack, while that entry is still the
            // previous one.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(ENGINE_KEY, it)
            findNavController().popBackStack()
        }
    }

    private fun setupOptionMenu() {
        // Bound to viewLifecycleOwner at RESUMED, so the exit item appears only while this view is
        // resumed and is removed along with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menu.add(Menu.NONE, EXIT_ID, Menu.NONE, getString(R.string.exit)).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setIcon(R.drawable.ic_baseline_close_24)
                    isVisible = true
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    EXIT_ID -> {
                        // Leaves without writing ENGINE_KEY, so the lower screen receives no
                        // engine.
                        findNavController().navigateUp()
                        true
                    }
                    else -> false
                }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupResultListener() {
        // If either key is missing, or the section string matches no SelectModelSection's
        // localisedName, the result is dropped silently.
        setFragmentResultListener(SELECT_OPTION) { _, bundle ->
            (bundle.getString(SELECT_OPTION_VALUE) ?: return@setFragmentResultListener).let { value ->
                (bundle.getString(SELECT_OPTION_SECTION) ?: return@setFragmentResultListener).let { section ->
                    (SelectModelSection.values().firstOrNull { it.localisedName == section } ?: return@setFragmentResultListener).let {
                        viewModel.selectItem(OptionItem(value), it)
                    }
                }
            }
        }
    }

    private fun goToSelectOption(section: SelectModelSection) {
        // A null entry means that section has no option list yet, so an error is shown instead of
        // navigating.
        when (val optionsList = viewModel.dataLists[section]) {
            null -> {
                showError("Unable to get values for ${section.localisedName} section. Make sure you have selected the previous item.")
            }
            else -> {
                navigateSafe(
                    findNavController(),
                    SelectEngineFragmentDirections.actionNavigationEngineToNavigationSelectOption(
                        section.localisedName,
                        optionsList.toTypedArray()
                    )
                )
            }
        }
    }

    /**
     * JvmName is needed because this extension and showError(String) would otherwise compile to
     * the same JVM signature.
     */
    @JvmName("showStringError") private fun String.showError() = showError(this)

    private fun showError(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onItemClicked(property: SelectModelSectionWithValue, index: Int) {
        // The section is taken from viewModel.sections by row index, not from the clicked
        // property, so that list must keep the same order as the adapter's rows.
        viewModel.sections[index].let {
            goToSelectOption(it)
        }
    }
}
