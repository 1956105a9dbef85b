/*
 * Builds a paged article stream for a query, exposed as LiveData. The factory makes a new paging
 * source each time the pager needs one.
 */
package com.ixvimex.ui.tech_articles_list.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.tech_articles.TechArticleListItem

class TechArticlesRepository(val context: Context) {

    fun getTechArticles(queryParams: TechArticlesPagingSource.QueryParams): LiveData<PagingData<TechArticleListItem>> {
        val pager = Pager(
            PagingConfig(
                pageSize = 40,
                prefetchDistance = 40,
                enablePlaceholders = false,
                initialLoadSize = 40
            )
        ) {
            TechArticlesPagingSource(queryParams, IxviMexService.create(context = context))
        }
        return pager.liveData
    }
}
