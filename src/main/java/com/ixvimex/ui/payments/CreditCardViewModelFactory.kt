/*
 * Creates a CreditCardViewModel for the chosen payment provider and refuses other classes. It
 * gives the ViewModel an AuthorizeNetService over a new Apollo client and an Accept SDK client
 * with a connection timeout of 5000.
 */
package com.ixvimex.ui.payments

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvimex.services.odoo.authorize_net.AuthorizeNetService
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel
import com.ixvimex.store.SettingsStore
import com.ixvimex.utils.Utils
import net.authorize.acceptsdk.AcceptSDKApiClient

class CreditCardViewModelFactory(
  private val context: Context,
  private val paymentMethod: OdooPaymentProviderModel
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(CreditCardViewModel::class.java)) {
      // The staging shop (as Utils.odooURL picks it) hands out sandbox credentials
      val environment = if (Utils.isDebug && SettingsStore.shared.useStagingApi)
        // Sandbox is chosen only when the debug flag and the staging setting are both on. Any
        // other combination, such as a debug build with staging off, uses production.
        AcceptSDKApiClient.Environment.SANDBOX
      else AcceptSDKApiClient.Environment.PRODUCTION
      @Suppress("UNCHECKED_CAST")
      return CreditCardViewModel(
        paymentMethod,
        AuthorizeNetService(ApolloClientFactory().createClient(context)),
        AcceptSDKApiClient.Builder(context, environment)
          .connectionTimeout(5000)
          .build()
      ) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
