/*
 * Holds a single mutable loading flag for the search screen, false by default.
 */
package com.ixvimex.ui.home_search

data class HomeSearchState(
    var isLoading: Boolean = false,
)
