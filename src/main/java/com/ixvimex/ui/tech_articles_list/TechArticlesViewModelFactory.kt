/*
 * Gives ViewModelProvider a TechArticlesViewModel backed by a TechArticlesRepository made from the
 * stored Context, and rejects any other requested class.
 */
package com.ixvimex.ui.tech_articles_list

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.ui.tech_articles_list.data.TechArticlesRepository

class TechArticlesViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for TechArticlesViewModel and for any of its supertypes.
        if (modelClass.isAssignableFrom(TechArticlesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TechArticlesViewModel(TechArticlesRepository(context)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
