/*
 * Creates GiftCardViewModel with an Apollo client built from the given Context. Any other
 * requested class throws IllegalArgumentException, so this factory serves only GiftCardViewModel.
 */
package com.ixvimex.ui.gift_card

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.client.ApolloClientFactory

class GiftCardViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GiftCardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GiftCardViewModel(ApolloClientFactory().createClient(context)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
