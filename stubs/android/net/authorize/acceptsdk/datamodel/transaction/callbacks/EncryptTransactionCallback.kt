/*
 * Stand-in for the Authorize.net Accept SDK's EncryptTransactionCallback (accept-sdk-android, not
 * served here): the two results CreditCardViewModel handles.
 */
package net.authorize.acceptsdk.datamodel.transaction.callbacks

import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse

interface EncryptTransactionCallback {
    fun onErrorReceived(errorResponse: ErrorTransactionResponse?)

    fun onEncryptionFinished(response: EncryptTransactionResponse?)
}
