/*
 * Pairs a section type with its chosen value and availability state.
 */
package com.ixvimex.ui.select_engine.model

import com.ixvimex.ui.select_engine.state.SelectModelSectionState

data class SelectModelSectionWithValue(
    val type: SelectModelSection,
    var value: String?,
    var state: SelectModelSectionState
)
