/*
 * Shows options passed as navigation arguments and returns the tapped one to the previous screen.
 * setupUI sets the action bar title, groups options by category into header and item rows, and
 * installs the adapter with this fragment as click listener. A click publishes a fragment result
 * under "SELECT_OPTION", then pops the back stack.
 */
package com.ixvimex.ui.select_option

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvimex.databinding.FragmentSelectOptionListBinding
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.select_option.model.Option

class SelectOptionFragment :
    BaseFragment<FragmentSelectOptionListBinding>(FragmentSelectOptionListBinding::inflate),
    OnItemClickListener {
    private val args: SelectOptionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.title = args.title ?: "Select Option"
        }

        // groupBy keeps categories in first-seen order and merges repeats, so categories [a, b, a]
        // give Header a, two items, Header b, one item.
        val options = args.optionsList.groupBy({ option -> option.category }, { option ->
            Option.Item(
                option.title
            )
        }).flatMap { (category, optionList) ->
            if (category == "") {
                // Options with an empty category get no header and appear as bare items.
                optionList
            } else {
                (listOf(Option.Header(category) as Option) + optionList)
            }
        }

        binding.root.layoutManager = LinearLayoutManager(context)
        binding.root.adapter = OptionItemRecyclerViewAdapter(options, this)
    }

    private fun setResult(item: Option.Item, index: Int) {
        // index is the adapter position, so it counts header rows and may not match the option's
        // index in args.optionsList.
        val resultBundle = bundleOf(
            "SELECT_OPTION_INDEX" to index,
            "SELECT_OPTION_VALUE" to item.title,
            "SELECT_OPTION_SECTION" to args.title
        )

        setFragmentResult("SELECT_OPTION", resultBundle)
    }

    override fun onItemClicked(item: Option.Item, index: Int) {
        setResult(item, index)
        // The result is set first, then this screen is removed.
        findNavController().popBackStack()
    }
}
