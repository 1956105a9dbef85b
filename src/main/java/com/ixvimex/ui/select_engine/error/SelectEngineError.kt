/*
 * Lists the three failure kinds reported by the engine-selection code.
 */
package com.ixvimex.ui.select_engine.error

enum class SelectEngineError {
    GENERATE_ERROR,
    MISSING_MANUFACTURER,
    UNKNOWN
}
