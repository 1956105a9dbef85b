/*
 * Runs a five-step picker that narrows down to one engine: manufacturer, product line, year,
 * engine and model. Each call to selectItem stores the pick and clears every later section. It
 * then either fetches the next section's options through SelectEngineNetworkService or, once a
 * model is picked, builds an Engine from all five choices. dataLists, selectedIndexes and
 * selectModelSectionWithValueList are shared state kept in step per section, and fetchJob lets
 * only the latest fetch run. Results reach the screen only through postValue on uiState and
 * engineData.
 */
package com.ixvimex.ui.select_engine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvimex.network.model.engine.EngineModel
import com.ixvimex.ui.select_engine.data.SelectEngineNetworkService
import com.ixvimex.ui.select_engine.error.SelectEngineError
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.SelectModelSection
import com.ixvimex.ui.select_engine.model.SelectModelSectionWithValue
import com.ixvimex.ui.select_engine.state.SelectEngineState
import com.ixvimex.ui.select_engine.state.SelectModelSectionState
import com.ixvimex.ui.select_option.model.OptionItem
import com.ixvimex.utils.Store
import com.ixvimex.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectEngineViewModel(
    private val service: SelectEngineNetworkService
): ViewModel() {

    /**
     * Manufacturer options for the marine store come from this local list rather than the network,
     * split by category into two groups.
     */
    private val listOfMarineManufacturers = arrayListOf(
        OptionItem(title = "Yamaha", category = "Most Popular"),
        OptionItem(title = "Evinrude", category = "Most Popular"),
        OptionItem(title = "Johnson", category = "Most Popular"),
        OptionItem(title = "OMC", category = "Most Popular"),
        OptionItem(title = "Suzuki", category = "Most Popular"),
        OptionItem(title = "Mercury", category = "Most Popular"),
        OptionItem(title = "MerCruiser", category = "Most Popular"),
        OptionItem(title = "Mariner", category = "Other Brands"),
        OptionItem(title = "Force", category = "Other Brands"),
        OptionItem(title = "Chrysler", category = "Other Brands"),
        OptionItem(title = "MotorGuide", category = "Other Brands"),
        OptionItem(title = "Mark", category = "Other Brands"),
        OptionItem(title = "Sears", category = "Other Brands"),
        OptionItem(title = "U.S. Marine", category = "Other Brands"),
        OptionItem(title = "Sea Ray", category = "Other Brands"),
        OptionItem(title = "Quicksilver", category = "Other Brands"),
        OptionItem(title = "Rotax", category = "Other Brands")
    )

    private val listOfCycleManufacturers = arrayListOf(
        OptionItem(title = "Yamaha", category = "Most Popular")
    )

    /**
     * Holds one display entry per section. Entries are found by the section's position in
     * sections, so this order must match the enum's declaration order. Only the manufacturer
     * starts AVAILABLE, and later sections are enabled as their option lists load.
     */
    val selectModelSectionWithValueList = arrayListOf(
        SelectModelSectionWithValue(
            type = SelectModelSection.MANUFACTURER,
            value = null,
            state = SelectModelSectionState.AVAILABLE
        ),
        SelectModelSectionWithValue(
            type = SelectModelSection.PRODUCT_LINE,
            value = null,
            state = SelectModelSectionState.DISABLED
        ),
        SelectModelSectionWithValue(
            type = SelectModelSection.YEAR,
            value = null,
            state = SelectModelSectionState.DISABLED
        ),
        SelectModelSectionWithValue(
            type = SelectModelSection.ENGINE,
            value = null,
            state = SelectModelSectionState.DISABLED
        ),
        SelectModelSectionWithValue(
            type = SelectModelSection.MODEL,
            value = null,
            state = SelectModelSectionState.DISABLED
        )
    )

    /**
     * enumValues returns the constants in declaration order, which is the order used to index the
     * list above.
     */
    val sections = enumValues<SelectModelSection>()

    /**
     * Stores the position of the chosen item within that section's dataLists entry; a missing key
     * means nothing is chosen there.
     */
    private val selectedIndexes = hashMapOf<SelectModelSection, Int?>()
    /**
     * Starts with only the store's manufacturer list. getMenuItems and getEngineModels add later
     * sections, and selectItem removes them again when an earlier pick changes.
     */
    val dataLists = hashMapOf<SelectModelSection, List<OptionItem>>(
        SelectModelSection.MANUFACTURER to getListOfManufacturers()
    )

    private val _uiState = MutableLiveData<SelectEngineState>()
    val uiState: LiveData<SelectEngineState> = _uiState

    private val _engineData = MutableLiveData<Engine?>()
    val engineData: LiveData<Engine?> = _engineData

    /**
     * Read once, while dataLists is initialised; nothing shown here reloads the manufacturer list
     * afterwards.
     */
    private fun getListOfManufacturers() = when(Utils.store) {
        Store.MARINE -> listOfMarineManufacturers
        Store.CYCLES -> listOfCycleManufacturers
    }

    /**
     * The item is matched by title, not by instance. If the section has no loaded list, the call
     * is ignored.
     */
    fun selectItem(item: OptionItem, section: SelectModelSection) {
        val index = sections.indexOf(section)

        val selectedIndex = dataLists[section]?.indexOfFirst { it.title == item.title } ?: return

        selectedIndexes[section] = selectedIndex
        selectModelSectionWithValueList[index].value = item.title

        // Every section with a higher getLevel than the picked one loses its index, option list
        // and value and becomes DISABLED, so changing an earlier pick invalidates everything after
        // it.
        val sectionsToRemove = sections
            .filter { section.getLevel() < it.getLevel() }

        sectionsToRemove.forEach {
            selectedIndexes.remove(it)
            dataLists.remove(it)
            // generateEngine matches against modelList, so it is emptied along with the MODEL
            // section to keep a stale model from being matched.
            if (it == SelectModelSection.MODEL) {
                modelList.clear()
            }

            val indexSectionToRemove = sections.indexOf(it)

            selectModelSectionWithValueList[indexSectionToRemove].value = null
            selectModelSectionWithValueList[indexSectionToRemove].state =
                SelectModelSectionState.DISABLED
        }

        // A model pick ends the chain and fetches nothing. The Engine goes to engineData, or
        // GENERATE_ERROR is posted when a selection or the matching model record is missing.
        if (section == SelectModelSection.MODEL) {
            val engine = generateEngine()
            if (engine != null) {
                _engineData.postValue(engine)
            } else {
                _uiState.postValue(
                    SelectEngineState(
                        error = SelectEngineError.GENERATE_ERROR
                    )
                )
            }
            return
        }

        // MODEL needs full EngineModel records for generateEngine, so it has its own fetch; every
        // other section shares getMenuItems.
        val nextSection = section.getNextSection()
        if (nextSection != null) {
            when (nextSection) {
                SelectModelSection.MODEL -> getEngineModels()
                else -> getMenuItems(nextSection)
            }
        } else {
            _uiState.postValue(
                SelectEngineState(
                    error = SelectEngineError.UNKNOWN
                )
            )
            return
        }

        // Posted right after the fetch is launched; the fetch's own success or failure post later
        // replaces it.
        _uiState.postValue(
            SelectEngineState(
                loading = true
            )
        )
    }

    /**
     * Loads the options for section from the choices made so far. Only the manufacturer is
     * required, and choices not yet made go to the service as null menu values.
     */
    private fun getMenuItems(
        section: SelectModelSection
    ) {
        // Cancelling the previous job stops a slower, earlier response from filling a list after a
        // newer pick.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {

            //region get selected value
            val marineManufacturer = getSelectedValue(SelectModelSection.MANUFACTURER)
                ?: run {
                    _uiState.postValue(
                        SelectEngineState(
                            error = SelectEngineError.MISSING_MANUFACTURER
                        )
                    )
                    return@launch
                }

            val marineManufacturerName = marineManufacturer.title
            val productLine = getSelectedValue(SelectModelSection.PRODUCT_LINE)?.title
            val engineFamily = getSelectedValue(SelectModelSection.YEAR)?.title
            val enginePackage = getSelectedValue(SelectModelSection.ENGINE)?.title
            //endregion

            val index = sections.indexOf(section)
            // The section is set back to AVAILABLE on both success and failure, so a finished
            // fetch does not leave it in LOADING.
            selectModelSectionWithValueList[index].state = SelectModelSectionState.LOADING

            _uiState.postValue(
                SelectEngineState(
                    loading = true
                )
            )

            // Only the service call runs on Dispatchers.IO; the handlers below run back on
            // viewModelScope's main dispatcher.
            val fetchMenuItemsResult = withContext(Dispatchers.IO) {
                service.fetchMenuItems(
                    menu0 = marineManufacturerName,
                    menu1 = productLine,
                    menu2 = engineFamily,
                    menu3 = enginePackage
                )
            }

            // Each response entry becomes an option titled by its value, and later lookups match
            // on that title.
            fetchMenuItemsResult.onSuccess { response ->

                dataLists[section] = response.map {
                    OptionItem(title = it.value)
                }
                selectModelSectionWithValueList[index].state = SelectModelSectionState.AVAILABLE

                _uiState.postValue(
                    SelectEngineState()
                )
            }

            // After a failure the section is AVAILABLE but has no dataLists entry, so selectItem
            // ignores picks in it.
            fetchMenuItemsResult.onFailure { error ->
                selectModelSectionWithValueList[index].state = SelectModelSectionState.AVAILABLE
                _uiState.postValue(
                    SelectEngineState(
                        error = SelectEngineError.UNKNOWN
                    )
                )
            }
        }
    }

    /**
     * Holds the full records behind the MODEL options, in the same order as dataLists for MODEL;
     * generateEngine looks models up here by name.
     */
    private val modelList = arrayListOf<EngineModel>()

    /**
     * Shared by getMenuItems and getEngineModels, so starting either fetch cancels whichever one
     * is running.
     */
    private var fetchJob: Job? = null

    /**
     * All four earlier choices are required here. If any is missing, the coroutine returns without
     * changing a section state or posting anything.
     */
    private fun getEngineModels() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {

            //region get selected value
            val marineManufacturerName = getSelectedValue(SelectModelSection.MANUFACTURER)?.title
                ?: return@launch

            val productLine = getSelectedValue(SelectModelSection.PRODUCT_LINE)?.title
                ?: return@launch

            val engineFamily = getSelectedValue(SelectModelSection.YEAR)?.title
                ?: return@launch

            val enginePackage = getSelectedValue(SelectModelSection.ENGINE)?.title
                ?: return@launch
            //endregion

            val index = sections.indexOf(SelectModelSection.MODEL)
            selectModelSectionWithValueList[index].state = SelectModelSectionState.LOADING

            _uiState.postValue(
                SelectEngineState(
                    loading = true
                )
            )

            val fetchModelsResult = withContext(Dispatchers.IO) {
                service.fetchModels(
                    menu0 = marineManufacturerName,
                    menu1 = productLine,
                    menu2 = engineFamily,
                    menu3 = enginePackage
                )
            }

            // modelList is replaced rather than appended, so it holds only the latest response.
            fetchModelsResult.onSuccess { response ->

                modelList.clear()
                modelList.addAll(response)

                dataLists[SelectModelSection.MODEL] = response.map {
                    OptionItem(title = it.name)
                }

                selectModelSectionWithValueList[index].state = SelectModelSectionState.AVAILABLE

                _uiState.postValue(
                    SelectEngineState()
                )

            }

            fetchModelsResult.onFailure { error ->
                selectModelSectionWithValueList[index].state = SelectModelSectionState.AVAILABLE
                _uiState.postValue(
                    SelectEngineState(
                        error = SelectEngineError.UNKNOWN
                    )
                )
            }
        }
    }

    /**
     * Returns null when the section has no option list or no stored index; callers treat both
     * cases as nothing selected.
     */
    private fun getSelectedValue(section: SelectModelSection): OptionItem? {
        val dataList = dataLists[section] ?: run {
            return null
        }
        val selectedIndex = selectedIndexes[section] ?: run {
            null
        }

        return dataList[selectedIndex ?: return null]
    }

    /**
     * Combines the five picks with the EngineModel whose name equals the picked model title; if
     * names repeat, the first record wins. Returns null when any piece is missing.
     */
    private fun generateEngine(): Engine? {
        val selectedModel = getSelectedValue(SelectModelSection.MODEL) ?: return null
        val model = modelList.firstOrNull { it.name == selectedModel.title } ?: return null

        val marineManufacturerName = getSelectedValue(SelectModelSection.MANUFACTURER)?.title
            ?: return null

        val productLineName = getSelectedValue(SelectModelSection.PRODUCT_LINE)?.title
            ?: return null

        val engineFamilyName = getSelectedValue(SelectModelSection.YEAR)?.title
            ?: return null

        val enginePackageName = getSelectedValue(SelectModelSection.ENGINE)?.title
            ?: return null

        // With more than five slash-separated parts, parts 1, 3, 4 and 5 give brand, product line,
        // year and model. For example, "/a/b/c/d/e" splits into six parts with an empty first
        // part, giving brand a, product line c, year d and model e. Shorter paths fall back to the
        // picked titles and leave brand null.
        val pathSegments = model.path.split("/")

        val modelNameComponent: String
        val productLine: String
        val engineFamily: String
        val enginePackage: String?

        if (pathSegments.size > 5) {
            modelNameComponent = pathSegments[5]
            productLine = pathSegments[3]
            engineFamily = pathSegments[4]
            enginePackage = pathSegments[1]
        } else {
            modelNameComponent = model.name
            productLine = productLineName
            engineFamily = engineFamilyName
            enginePackage = null
        }

        // engineType and all the *Name fields take the picked display titles in both branches;
        // only brand, productLine, year and model depend on the path.
        return Engine(
            mfg = model.mfgAccount,
            groupId = model.groupId,
            brand = enginePackage,
            productLine = productLine,
            year = engineFamily,
            engineType = enginePackageName,
            model = modelNameComponent,
            brandName = marineManufacturerName,
            productLineName = productLineName,
            yearName = engineFamilyName,
            engineTypeName = enginePackageName,
            modelName = selectedModel.title,
            mdl = model.mdl
        )
    }
}
