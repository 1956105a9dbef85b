/*
 * Engine-wide loading flag and optional error; defaults mean idle, no error.
 */
package com.ixvimex.ui.select_engine.state

import com.ixvimex.ui.select_engine.error.SelectEngineError

data class SelectEngineState(
    val loading: Boolean = false,
    val error: SelectEngineError? = null
)
