/*
 * Holds the current article query as observable state and maps each emitted query to a new paged
 * article stream from the repository, cached in the view model's scope. The init block posts an
 * empty query to start the first load. Both update methods edit that held query and post it again
 * to trigger a reload.
 */
package com.ixvimex.ui.tech_articles_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixvimex.network.model.tech_articles.TechArticleListItem
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.ixvimex.ui.tech_articles_list.data.TechArticlesPagingSource.QueryParams
import com.ixvimex.ui.tech_articles_list.data.TechArticlesRepository

class TechArticlesViewModel(repository: TechArticlesRepository) : ViewModel() {

    private val _searchFilterQuery = MutableLiveData<QueryParams?>()
    val searchFilterQuery: LiveData<QueryParams?> = _searchFilterQuery

    /**
     * A null query gives a null inner LiveData, so switchMap emits nothing for it.
     */
    val articlesList: LiveData<PagingData<TechArticleListItem>> =
        _searchFilterQuery.switchMap {
            it?.let {
                repository
                    .getTechArticles(it)
                    .cachedIn(viewModelScope)
            }
        }

    init {
        _searchFilterQuery.value = QueryParams()
    }

    fun updateSearchQuery(query: String?) {
        val queryParams: QueryParams? = _searchFilterQuery.value
        queryParams?.searchText = query
        // When no query is held, return skips the emit; otherwise setting the same instance again
        // still notifies switchMap.
        _searchFilterQuery.value = (queryParams ?: return)
    }

    fun updateMfgFilter(mfg: MfgAccount?) {
        val queryParams: QueryParams? = _searchFilterQuery.value
        queryParams?.mfg = mfg
        _searchFilterQuery.value = (queryParams ?: return)
    }
}
