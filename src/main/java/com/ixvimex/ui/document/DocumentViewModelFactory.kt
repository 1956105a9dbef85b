/*
 * Builds DocumentViewModel instances for a ViewModelProvider. It wires a DocumentNetworkService
 * over an IxviMexService created from the stored context, using the IO dispatcher.
 */
package com.ixvimex.ui.document

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.network.IxviMexService
import com.ixvimex.ui.document.data.DocumentNetworkService
import kotlinx.coroutines.Dispatchers

class DocumentViewModelFactory(
    val documentId: Int,
    val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast below holds only because the requested class was checked here; any
        // other class is rejected.
        if (modelClass.isAssignableFrom(DocumentViewModel::class.java)) {
            return DocumentViewModel(
                documentId,
                DocumentNetworkService(
                    IxviMexService.create(context = context),
                    Dispatchers.IO
                )
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
