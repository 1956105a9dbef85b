/*
 * Validates card details typed into a form, turns them into an Accept SDK token and submits that
 * token for payment through the injected AuthorizeNetService. Every outcome reaches the UI through
 * one LiveData of ViewState values. cardDataChanged stores the raw field values, and pay later
 * reads them. pay posts a ValidationError for the first check that fails and stops there. If every
 * check passes, it launches a coroutine that fetches provider info and transaction data, gets a
 * token from getAuthorizeNetToken and sends the payment, ending in Success or Error.
 */
package com.ixvimex.ui.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvimex.R
import com.ixvimex.services.odoo.authorize_net.AuthorizeNetService
import com.ixvimex.services.odoo.authorize_net.model.AcceptSDKToken
import com.ixvimex.services.odoo.authorize_net.model.AuthorizePaymentData
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import net.authorize.acceptsdk.AcceptSDKApiClient
import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication
import net.authorize.acceptsdk.datamodel.transaction.CardData
import net.authorize.acceptsdk.datamodel.transaction.TransactionObject
import net.authorize.acceptsdk.datamodel.transaction.TransactionType
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback
import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse

class CreditCardViewModel(
    private val paymentProvider: OdooPaymentProviderModel,
    private val authorizeService: AuthorizeNetService,
    private val acceptSDKClient: AcceptSDKApiClient
) : ViewModel() {

    /**
     * These hold the values from the most recent cardDataChanged call and stay null until that
     * call happens. Both pay and getAuthorizeNetToken read them.
     */
    private var cardNumber: String? = null
    private var cardExpirationMonth: String? = null
    private var cardExpirationYear: String? = null
    private var cardCVC: String? = null

    /**
     * The code updates this only through postValue, so states can be set from inside the launched
     * coroutine as well as from the caller's thread.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    sealed class ViewState {
        object Loading : ViewState()

        data class Success(val paymentData: AuthorizePaymentData) : ViewState()

        data class Error(val message: String) : ViewState()

        /**
         * Carries a FormState that names the failing field and a string resource id for its
         * message.
         */
        data class ValidationError(val form: FormState) : ViewState()
    }

    sealed class FormState {
        data class NumberError(val messageId: Int) : FormState()

        data class ExpireError(val messageId: Int) : FormState()

        data class CVCError(val messageId: Int) : FormState()
    }

    /**
     * Spaces are removed from the number. The expiration is split on "/", so "08/27" gives month
     * "08" and year "27". "0827" gives "0827" for both, and "" gives "" for both.
     */
    fun cardDataChanged(number: String, expiration: String, cvc: String) {
        cardNumber = number.replace(" ", "")
        val parts = expiration.split("/")
        cardExpirationMonth = parts.firstOrNull()
        cardExpirationYear = parts.lastOrNull()
        cardCVC = cvc
    }

    fun pay() {
        if (cardNumber.isNullOrBlank()) {
            _viewState.postValue(ViewState.ValidationError(FormState.NumberError(R.string.blank_field)))
            return
        }
        // split always returns at least one element, so these null checks only trigger when pay
        // runs before any cardDataChanged call. Empty parts are caught by the format check
        // instead.
        if (cardExpirationMonth == null) {
            _viewState.postValue(ViewState.ValidationError(FormState.ExpireError(R.string.blank_field)))
            return
        }
        if (cardExpirationYear == null) {
            _viewState.postValue(ViewState.ValidationError(FormState.ExpireError(R.string.blank_field)))
            return
        }
        // The string is rebuilt from the parts. "8/27" is rejected because the regex needs a
        // two-digit month.
        val expireString = cardExpirationMonth + "/" + cardExpirationYear
        val expirationFormatValid = validateExpirationFormat(expireString)
        if (!expirationFormatValid) {
            _viewState.postValue(ViewState.ValidationError(FormState.ExpireError(R.string.expiration_format_error)))
            return
        }
        // This runs only after the format check has passed. A parsed "08/27" means 1 August 2027
        // at midnight, so the card counts as expired from the first day of its expiry month.
        val isExpired = isExpired(expireString)
        if (isExpired) {
            _viewState.postValue(ViewState.ValidationError(FormState.ExpireError(R.string.expiration_date_error)))
            return
        }
        if (cardCVC.isNullOrBlank()) {
            _viewState.postValue(ViewState.ValidationError(FormState.CVCError(R.string.blank_field)))
            return
        }
        // The steps run in a fixed order, because the payment call needs the access token and
        // reference from the transaction data and the token built from the provider's loginId and
        // clientKey. A failure from either getOrThrow, a null from !! or an SDK error is thrown
        // and caught below.
        viewModelScope.launch {
            _viewState.postValue(ViewState.Loading)
            try {
                val authorizeProviderInfoModel =
                    authorizeService.authorizeProviderInfo(paymentProvider.id).getOrThrow()
                val authorizeTransactionData =
                    authorizeService.authorizeTransaction(paymentProvider.id, false).getOrThrow()
                val acceptSDKToken = getAuthorizeNetToken(
                    authorizeProviderInfoModel.loginId!!,
                    authorizeProviderInfoModel.clientKey!!
                )
                val authorizePaymentData = authorizeService.authorizePayment(
                    authorizeTransactionData.accessToken,
                    acceptSDKToken.descriptor,
                    acceptSDKToken.value,
                    paymentProvider.id,
                    authorizeTransactionData.reference
                )
                // authorizePayment returns a Result, so its failure is handled here instead of in
                // the catch block.
                authorizePaymentData.onSuccess {
                    _viewState.postValue(ViewState.Success(it))
                }.onFailure {
                    _viewState.postValue(ViewState.Error(it.localizedMessage ?: "Something went wrong",))
                }
            } catch (e: Exception) {
                _viewState.postValue(ViewState.Error(e.localizedMessage ?: "Something went wrong",))
            }
        }
    }

    /**
     * suspendCoroutine turns the SDK callback into a suspending call. Whichever callback fires
     * resumes it once, with either a token or an exception that pay's catch block handles.
     */
    private suspend fun getAuthorizeNetToken(loginId: String, clientKey: String): AcceptSDKToken =
        suspendCoroutine { continuation ->
            val merchantAuthentication = ClientKeyBasedMerchantAuthentication.createMerchantAuthentication(
                loginId,
                clientKey
            )
            val cardNumber = CardData.Builder(cardNumber, cardExpirationMonth, cardExpirationYear).cvvCode(cardCVC)
            val transactionObject =
                TransactionObject.createTransactionObject(TransactionType.SDK_TRANSACTION_ENCRYPTION)
                    .cardData(cardNumber.build())
                    .merchantAuthentication(merchantAuthentication)
                    .build()
            acceptSDKClient.getTokenWithRequest(transactionObject, object : EncryptTransactionCallback {
                // If the error or its first message is null, a generic text is used instead.
                override fun onErrorReceived(error: ErrorTransactionResponse?) = continuation.resumeWithException(Exception(error?.firstErrorMessage?.messageText ?: "Something went wrong"))

                override fun onEncryptionFinished(response: EncryptTransactionResponse?) {
                    if (response != null) {
                        continuation.resume(AcceptSDKToken(response.dataDescriptor, response.dataValue))
                    } else {
                        continuation.resumeWithException(Exception("Accept SDK response in null"))
                    }
                }
            })
        }

    private fun validateExpirationFormat(expireString: String): Boolean {
        // matches has to cover the whole string: a month from 01 to 12, a slash, then exactly two
        // year digits.
        val regex = "(?:0[1-9]|1[0-2])/[0-9]{2}"
        return Regex(regex).matches(expireString)
    }

    private fun isExpired(expireString: String): Boolean {
        // Non-lenient parsing rejects out-of-range fields. A two-digit "yy" year is placed within
        // the century window that SimpleDateFormat computes from the current date.
        val df: DateFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
        df.isLenient = false
        val expDate = df.parse(expireString)
        return expDate != null && expDate.before(Date())
    }
}
