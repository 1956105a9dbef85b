/*
 * Shows one load-state row for the paged article list by inflating a layout that holds a progress
 * bar and an error message, then toggling them to match the current load state.
 */
package com.ixvimex.ui.tech_articles_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R

class LoaderAdapter : LoadStateAdapter<LoaderAdapter.LoaderViewHolder>() {
    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar : ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorTextView : TextView  = itemView.findViewById(R.id.error_textView)

        fun bind(loadState: LoadState) {
            // Loading shows only the spinner, Error only the message, and NotLoading hides both.
            progressBar.isVisible = loadState is LoadState.Loading
            errorTextView.isVisible = loadState is LoadState.Error
        }
    }

    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderViewHolder {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.network_loader, parent, false)
        return LoaderViewHolder(view)
    }
}
