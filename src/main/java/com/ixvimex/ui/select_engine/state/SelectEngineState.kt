package com.ixvimex.ui.select_engine.state

import com.ixvimex.ui.select_engine.error.SelectEngineError

data class SelectEngineState(
    val isLoading: Boolean = false,
    val error: SelectEngineError? = null
)
