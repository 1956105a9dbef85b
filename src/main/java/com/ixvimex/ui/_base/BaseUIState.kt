/*
 * Mutable screen state: a loading flag and an optional error message.
 */
package com.ixvimex.ui._base

data class BaseUIState(
    var isLoading: Boolean = false,
    var loadingError: String? = null
)
