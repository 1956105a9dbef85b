/*
 * Suggested products and engines; the custom deserializer fills engines from either of two JSON
 * keys.
 */
package com.ixvimex.network.model.search

import com.google.gson.annotations.SerializedName

data class SearchSuggestionResponse(
    @SerializedName("products")
    val products: List<SearchProductItem>?,
    @SerializedName("models")
    val engines: List<SearchEngine>?
)
