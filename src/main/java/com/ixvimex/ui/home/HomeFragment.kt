/*
 * Drives the home screen: it relabels and hides buttons for the current store, shows either the
 * selected-engine card or the select-engine prompt, and routes taps to search, engine selection,
 * diagram groups, catalog sections and product listings. The shared state is HomeViewModel's
 * engineState. The observer set up in onViewCreated toggles the two cards from it, while the
 * garage button, the back-stack result handler and the Sentry breadcrumb read its current value.
 * An engine chosen on another screen arrives under the saved-state key ENGINE_KEY, is stored in
 * the view model and opens its diagram group at once, unless a remote configuration flag sends
 * that manufacturer to the maintenance screen.
 */
package com.ixvimex.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixvimex.R
import com.ixvimex.databinding.FragmentHomeBinding
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.services.diagram_cache.DiagramGroupCacheService
import com.ixvimex.services.remote_config.RemoteConfigurationService
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.general_catalog.data.Category
import com.ixvimex.ui.general_catalog.data.RootCatalogItem
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.ixvimex.utils.Store
import com.ixvimex.utils.Utils
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    /**
     * Assigned first thing in onViewCreated; every helper below reads it, so none may run before
     * that assignment or lateinit throws. ViewModelProvider(this) scopes it to this fragment, so
     * engineState outlives view re-creation.
     */
    private lateinit var homeViewModel: HomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // Store-specific labels and visibility are applied before the observer and click listeners
        // attach. The breadcrumb call last records whatever engine the view model already holds
        // when the view is built.
        setupUI()
        setupObservers()
        bindUI()
        setupBackStackObservers()
        addEngineBreadcrumb()
    }

    private fun addEngineBreadcrumb() {
        // Reads the current value once rather than observing. A null engine adds no breadcrumb, so
        // a home screen with no selection leaves no trace in Sentry.
        val engine = homeViewModel.engineState.value
        engine?.let {
            val breadcrumb = Breadcrumb()
            breadcrumb.level = SentryLevel.INFO
            breadcrumb.message = "Selected engine: ${it.name}"
            Sentry.addBreadcrumb(breadcrumb)
        }
    }

    private fun setupUI() {
        // MARINE hides the three bike buttons, and CYCLES hides the six marine buttons. Any other
        // store keeps the layout's default texts and shows all buttons.
        when(Utils.store) {
            Store.MARINE -> {
                binding.myEngineView.findViewById<TextView>(R.id.yourEngine).text = getString(R.string.model_title)
                binding.selectEngineView.findViewById<TextView>(R.id.text_home).text = getString(R.string.select_model_description)
                binding.selectEngineButton.text = getString(R.string.select_model_title)

                binding.gcMtbBtn.visibility = View.GONE
                binding.gcRoadBikesBtn.visibility = View.GONE
                binding.gcCityBikesBtn.visibility = View.GONE
            }
            Store.CYCLES -> {
                binding.myEngineView.findViewById<TextView>(R.id.yourEngine).text = getString(R.string.model_title_cycle)
                binding.selectEngineView.findViewById<TextView>(R.id.text_home).text = getString(R.string.select_model_description_cycle)
                binding.selectEngineButton.text = getString(R.string.select_model_title_cycle)

                binding.gcAccessoriesBtn.visibility = View.GONE
                binding.gcPropellersBtn.visibility = View.GONE
                binding.gcSterndrivesBtn.visibility = View.GONE
                binding.gcEnginesBtn.visibility = View.GONE
                binding.gcBoatsBtn.visibility = View.GONE
                binding.gcLowerUnitsBtn.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. A non-null engine
        // shows the engine card and hides the prompt; null does the reverse.
        homeViewModel.engineState.observe(viewLifecycleOwner) { engine ->
            if (engine != null) {
                binding.myEngineView.visibility = View.VISIBLE
                binding.selectEngineView.visibility = View.GONE

                // The choice rests on brand alone. With a brand, the display-name fields are used.
                // For example, a productLineName of "outboard" becomes "Outboard" through
                // capitalize, and an engineTypeName of "efi" becomes "EFI".
                if (engine.brand != null) {
                    binding.myEngineView.findViewById<TextView>(R.id.engineTextView).text =
                        "${engine.yearName} ${engine.brandName} ${engine.productLineName.capitalize(Locale.current)} ${engine.engineTypeName.uppercase()}"
                    binding.myEngineView.findViewById<TextView>(R.id.modelTextView).text = engine.modelName.uppercase()

                } else {
                    // Without a brand, the raw year, productLine, engineType and model fields are
                    // shown, and the manufacturer comes from mfg.localizedName(). The engine type
                    // moves into the second line ahead of the model.
                    binding.myEngineView.findViewById<TextView>(R.id.engineTextView).text =
                        "${engine.year} ${engine.mfg.localizedName()} ${engine.productLine.capitalize(Locale.current)}"
                    binding.myEngineView.findViewById<TextView>(R.id.modelTextView).text = "${engine.engineType.uppercase()} ${engine.model.uppercase()}"
                }

            } else {
                binding.myEngineView.visibility = View.GONE
                binding.selectEngineView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupBackStackObservers() {
        // Listens on this entry's own saved state for a result under ENGINE_KEY. The key is
        // removed on delivery, so a stored engine is consumed once and does not trigger the
        // diagram-group navigation again when the view is rebuilt.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Engine>("ENGINE_KEY")?.observe(viewLifecycleOwner) { engine ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Engine>("ENGINE_KEY")

            engine?.let {
                // The engine is stored before the breadcrumb and navigation, so the breadcrumb
                // reads the new value rather than the previous one.
                homeViewModel.setEngine(it)
                addEngineBreadcrumb()
                goToDiagramGroup(it)
            }
        }
    }

    private fun bindUI() {
        binding.homeSearchView.setOnClickListener {
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationHomeSearch())
        }

        binding.selectEngineView.findViewById<Button>(R.id.selectEngineButton).setOnClickListener {
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationSelectEngine())
        }

        // Does nothing if no engine is held. Otherwise it takes the same path as a fresh
        // selection, including the remote flag checks.
        binding.myEngineView.findViewById<Button>(R.id.garageButton).setOnClickListener {
            homeViewModel.engineState.value?.let {
                goToDiagramGroup(it)
            }
        }

        // The dialog only calls clearEngine. Any change to which card is visible comes through the
        // engineState observer, not from this handler.
        binding.myEngineView.findViewById<Button>(R.id.clearEngineButton).setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.warning))
            builder.setMessage(getString(R.string.clear_engine_message))
            builder.setTitle(getString(R.string.warning))
            builder.setMessage(getString(R.string.clear_engine_message))
            builder.setNegativeButton(getString(R.string.clear)) { dialog, which ->
                homeViewModel.clearEngine()
            }
            // The empty lambda adds no action beyond the dialog's own dismissal on a button tap.
            builder.setNeutralButton(getString(R.string.cancel)){ dialog, which ->

            }
            builder.show()
        }

        bindGeneralCatalogUI()
    }

    private fun goToDiagramGroup(engine: Engine) {
        // The first matching branch wins. A manufacturer is diverted to maintenance only while its
        // own DISABLE_ flag is true, and every other case falls through to the diagram group.
        when {
            // The Suzuki and OBR branches pass the current DISABLE_MERCURY value as the
            // maintenance argument. The Mercury branch calls the action with no argument.
            engine.mfg == MfgAccount.SUZUKI && RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_SUZUKI) -> {
                navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationMaintenance(
                    RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY)
                ))
            }
            engine.mfg == MfgAccount.MERCURY && RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY) -> {
                navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationMaintenance())
            }
            engine.mfg == MfgAccount.OBR && RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_OBR) -> {
                navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationMaintenance(
                    RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY)
                ))
            }
            else -> {
                // Runs only on the diagram-group path. Engines diverted to maintenance are never
                // handed to the cache service.
                DiagramGroupCacheService.cacheDiagramGroup(engine)
                // The engine is passed along with a literal true as the action's second argument.
                navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationDiagramGroup(engine, true))
            }
        }
    }

    private fun bindGeneralCatalogUI() {
        // The marine buttons open the general catalog at a fixed RootCatalogItem root.
        binding.gcAccessoriesBtn.setOnClickListener {
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationGeneralCatalog(RootCatalogItem.ACCESSORIES))
        }

        binding.gcPropellersBtn.setOnClickListener {
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationGeneralCatalog(RootCatalogItem.PROPELLERS))
        }

        binding.gcEnginesBtn.setOnClickListener {
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationGeneralCatalog(RootCatalogItem.ENGINES))
        }

        binding.gcSterndrivesBtn.setOnClickListener {
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationGeneralCatalog(RootCatalogItem.STERNDRIVES))
        }

        binding.gcLowerUnitsBtn.setOnClickListener {
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationGeneralCatalog(RootCatalogItem.LOWERUNITS))
        }

        binding.gcBoatsBtn.setOnClickListener {
            val webpage: Uri = Uri.parse("https://www.vendor-site.example")
            // Opens the page in whatever app handles ACTION_VIEW, outside this app's navigation
            // graph.
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        }

        // The bike buttons skip the general catalog. Each builds a Category from its own literal
        // first argument and the matching RootCatalogItem formattedName(), then goes straight to
        // product listing.
        binding.gcMtbBtn.setOnClickListener {
            val category = Category(
                    224, 0, 0,
                    RootCatalogItem.MTB.formattedName(), null
            )
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationProductListing(category))
        }

        binding.gcRoadBikesBtn.setOnClickListener {
            val category = Category(
                    223, 0, 0,
                    RootCatalogItem.ROAD_BIKES.formattedName(), null
            )
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationProductListing(category))
        }

        binding.gcCityBikesBtn.setOnClickListener {
            val category = Category(
                    222, 0, 0,
                    RootCatalogItem.CITY_BIKES.formattedName(), null
            )
            navigateSafe(findNavController(), HomeFragmentDirections.actionNavigationHomeToNavigationProductListing(category))
        }
    }
}
