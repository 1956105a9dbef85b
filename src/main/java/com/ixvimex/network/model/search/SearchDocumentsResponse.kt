/*
 * Gson target whose documents key holds a page shaped like TechArticlesPageResponse.
 */
package com.ixvimex.network.model.search

import com.ixvimex.network.model.tech_articles.TechArticlesPageResponse
import com.google.gson.annotations.SerializedName

data class SearchDocumentsResponse(
    @SerializedName("documents")
    val documents: TechArticlesPageResponse
)
