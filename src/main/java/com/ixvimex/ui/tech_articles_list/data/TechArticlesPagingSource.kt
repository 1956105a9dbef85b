/*
 * Loads numbered pages of tech articles for one query. It calls the search endpoint when search
 * text is set and the plain list endpoint otherwise, passing the manufacturer id as an optional
 * brand filter. Keys are 1-based page numbers, and failures come back as load errors instead of
 * being thrown.
 */
package com.ixvimex.ui.tech_articles_list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.tech_articles.TechArticleListItem
import com.ixvimex.ui.select_engine.model.MfgAccount

class TechArticlesPagingSource (
    private val queryParams: QueryParams,
    private val networkService: IxviMexService
) : PagingSource<Int, TechArticleListItem>() {

    override fun getRefreshKey(state: PagingState<Int, TechArticleListItem>): Int? {
        // Picks the page to reload around the anchor: a closest page with prevKey 3 gives 4, one
        // with only nextKey 5 gives 4, and no anchor gives null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TechArticleListItem> {
        try {
            // A null key marks the first load, which starts at page 1.
            val nextPageNumber = params.key ?: 1

            val techArticlesPageResponse = if (queryParams.searchText != null) {
                networkService.searchDocumentsAsync(
                    searchText = queryParams.searchText!!,
                    pageSize = params.loadSize,
                    page = nextPageNumber,
                    brandId = queryParams.mfg?.id,
                ).body()?.documents
            } else {
                networkService.getTechArticlesAsync(
                    pageSize = params.loadSize,
                    page = nextPageNumber,
                    brandId = queryParams.mfg?.id
                ).body()
            }

            if (techArticlesPageResponse != null) {
                return LoadResult.Page(
                    data = techArticlesPageResponse.items,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = if (nextPageNumber >= techArticlesPageResponse.totalPages) null else nextPageNumber.plus(1)
                )
            } else {
                return LoadResult.Error(Exception("No Response"))
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    data class QueryParams(
        var searchText: String? = null,
        var mfg: MfgAccount? = null,
    )
}
