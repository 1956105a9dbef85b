/*
 * Stand-in for the Authorize.net Accept SDK's CardData (accept-sdk-android, not served here):
 * Builder(number, month, year).cvvCode(cvv).build() as CreditCardViewModel calls it. The data is
 * checked when a token is requested (AcceptSDKApiClient.getTokenWithRequest).
 */
package net.authorize.acceptsdk.datamodel.transaction

class CardData private constructor(
    val cardNumber: String?,
    val expirationMonth: String?,
    val expirationYear: String?,
    val cvvCode: String?
) {
    class Builder(private val cardNumber: String?, private val expirationMonth: String?, private val expirationYear: String?) {
        private var cvvCode: String? = null

        fun cvvCode(cvvCode: String?): Builder {
            this.cvvCode = cvvCode
            return this
        }

        fun build() = CardData(cardNumber, expirationMonth, expirationYear, cvvCode)
    }
}
