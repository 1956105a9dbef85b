/*
 * Sends the gift card code to a GraphQL server as ApplyGiftCardMutation and publishes the outcome
 * to the fragment through viewState. Each call posts Loading, then exactly one Success or Error.
 */
package com.ixvimex.ui.gift_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.ApolloClient
import com.ixvimex.ApplyGiftCardMutation
import kotlinx.coroutines.launch

class GiftCardViewModel(private val client: ApolloClient) : ViewModel() {
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    fun applyGiftCard(code: String) {
        viewModelScope.launch {
            // postValue is used rather than setValue, so updates are delivered asynchronously on
            // the main thread.
            _viewState.postValue(ViewState.Loading)

            try {
                val apolloResponse = client.mutation(ApplyGiftCardMutation(code)).execute()

                val giftCard = apolloResponse.data?.applyGiftCard
                val firstError = apolloResponse.errors?.firstOrNull()

                // Returned data wins even if errors are present, and only the first GraphQL error
                // message is shown.
                if (giftCard != null) {
                    _viewState.postValue(ViewState.Success)
                } else if (firstError != null) {
                    _viewState.postValue(ViewState.Error(firstError.message))
                } else {
                    _viewState.postValue(ViewState.Error("Unable to parse GraphQL body: $apolloResponse"))
                }
            } catch (e: Exception) {
                // Network or parsing exceptions become Error, falling back to "Unknown error" when
                // the exception has no message.
                _viewState.postValue(ViewState.Error(e.message ?: "Unknown error"))
            }
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Success : ViewState()
        data class Error(val message: String) : ViewState()
    }
}
