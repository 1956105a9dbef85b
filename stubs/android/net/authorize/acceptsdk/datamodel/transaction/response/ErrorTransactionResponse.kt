/*
 * Stand-in for the Authorize.net Accept SDK's ErrorTransactionResponse (accept-sdk-android, not
 * served here): firstErrorMessage as CreditCardViewModel reads it.
 */
package net.authorize.acceptsdk.datamodel.transaction.response

import net.authorize.acceptsdk.datamodel.common.Message

class ErrorTransactionResponse internal constructor(val firstErrorMessage: Message?)
