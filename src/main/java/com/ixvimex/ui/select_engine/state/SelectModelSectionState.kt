/*
 * The three states a model section can be in.
 */
package com.ixvimex.ui.select_engine.state

enum class SelectModelSectionState {
    AVAILABLE, DISABLED, LOADING
}
