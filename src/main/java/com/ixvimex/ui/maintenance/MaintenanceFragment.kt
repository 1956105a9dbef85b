/*
 * Shows a maintenance screen with two exits: one button hands a fixed web address to whatever app
 * handles ACTION_VIEW, and the other pops back up the navigation stack. The message comes from the
 * disableMercury navigation argument, which navArgs reads lazily the first time onViewCreated
 * touches it.
 */
package com.ixvimex.ui.maintenance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvimex.R
import com.ixvimex.databinding.FragmentMaintenanceBinding
import com.ixvimex.ui._base.BaseFragment

class MaintenanceFragment : BaseFragment<FragmentMaintenanceBinding>(FragmentMaintenanceBinding::inflate) {

    private val args: MaintenanceFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueOnWebButton.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.marine-store.example")
            )
            startActivity(intent)
        }

        binding.backToAppButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // True selects the Mercury maintenance text; false selects the Suzuki text, including when
        // the argument was never passed.
        if (args.disableMercury) {
            binding.maintenanceMessageText.text = getString(R.string.maintenance_text_mercury)
        } else {
            binding.maintenanceMessageText.text = getString(R.string.maintenance_text_suzuki)
        }
    }

}
