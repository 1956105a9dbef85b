/*
 * Stand-in for the Authorize.net Accept SDK's AcceptSDKApiClient (net.authorize:accept-sdk-android,
 * not served by any registry here): Builder(context, environment).connectionTimeout(ms).build() and
 * getTokenWithRequest as CreditCardViewModelFactory / CreditCardViewModel call them. It checks the
 * card data as the SDK does (number by length and Luhn, expiry month/year not past, CVV) and, with no
 * network, turns it into opaque data: descriptor COMMON.ACCEPT.INAPP.PAYMENT and value
 * Base64("number|MM|YY|cvv"), which the stand-in shop server decodes. Errors come back through the
 * callback's onErrorReceived, results through onEncryptionFinished, before this call returns.
 */
package net.authorize.acceptsdk

import android.content.Context
import android.util.Base64
import java.util.Calendar
import net.authorize.acceptsdk.datamodel.common.Message
import net.authorize.acceptsdk.datamodel.transaction.TransactionObject
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback
import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse

class AcceptSDKApiClient private constructor(val environment: Environment, val connectionTimeout: Int) {

    enum class Environment { SANDBOX, PRODUCTION }

    class Builder(context: Context, private val environment: Environment) {
        private var connectionTimeout = 0

        fun connectionTimeout(timeoutMillis: Int): Builder {
            connectionTimeout = timeoutMillis
            return this
        }

        fun build() = AcceptSDKApiClient(environment, connectionTimeout)
    }

    fun getTokenWithRequest(transactionObject: TransactionObject, callback: EncryptTransactionCallback): Boolean {
        val card = transactionObject.cardData
        val number = card?.cardNumber ?: ""
        val month = card?.expirationMonth ?: ""
        val year = card?.expirationYear ?: ""
        val cvv = card?.cvvCode ?: ""
        val error = when {
            !number.matches(Regex("\\d{13,19}")) || !luhn(number) ->
                Message("E_WC_05", "Please provide valid credit card number.")
            !month.matches(Regex("\\d{1,2}")) || month.toInt() !in 1..12 ->
                Message("E_WC_06", "Please provide valid expiration month.")
            !year.matches(Regex("\\d{2}|\\d{4}")) ->
                Message("E_WC_07", "Please provide valid expiration year.")
            isPast(month.toInt(), year.toInt()) ->
                Message("E_WC_08", "Expiration date must be in the future.")
            !cvv.matches(Regex("\\d{3,4}")) ->
                Message("E_WC_15", "Please provide valid CVV.")
            else -> null
        }
        if (error != null) {
            callback.onErrorReceived(ErrorTransactionResponse(error))
        } else {
            val value = Base64.encodeToString("$number|$month|$year|$cvv".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            callback.onEncryptionFinished(EncryptTransactionResponse(DATA_DESCRIPTOR, value))
        }
        return true
    }

    private fun luhn(digits: String): Boolean {
        var sum = 0
        digits.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            if (index % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    private fun isPast(month: Int, year: Int): Boolean {
        val fullYear = if (year < 100) 2000 + year else year
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        val thisMonth = now.get(Calendar.MONTH) + 1
        return fullYear < thisYear || (fullYear == thisYear && month < thisMonth)
    }

    companion object {
        private const val DATA_DESCRIPTOR = "COMMON.ACCEPT.INAPP.PAYMENT"
    }
}
