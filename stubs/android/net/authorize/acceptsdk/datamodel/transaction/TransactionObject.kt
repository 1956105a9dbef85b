/*
 * Stand-in for the Authorize.net Accept SDK's TransactionObject (accept-sdk-android, not served
 * here): createTransactionObject(type).cardData(..).merchantAuthentication(..).build() as
 * CreditCardViewModel calls it.
 */
package net.authorize.acceptsdk.datamodel.transaction

import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication

/**
 * Carries what its builder was given; card data and merchant authentication stay null when their
 * setters are not called.
 */
class TransactionObject private constructor(
    val type: TransactionType,
    val cardData: CardData?,
    val merchantAuthentication: ClientKeyBasedMerchantAuthentication?
) {
    class Builder internal constructor(private val type: TransactionType) {
        private var cardData: CardData? = null
        private var merchantAuthentication: ClientKeyBasedMerchantAuthentication? = null

        fun cardData(cardData: CardData): Builder {
            this.cardData = cardData
            return this
        }

        fun merchantAuthentication(merchantAuthentication: ClientKeyBasedMerchantAuthentication): Builder {
            this.merchantAuthentication = merchantAuthentication
            return this
        }

        fun build() = TransactionObject(type, cardData, merchantAuthentication)
    }

    companion object {
        @JvmStatic
        fun createTransactionObject(type: TransactionType) = Builder(type)
    }
}
